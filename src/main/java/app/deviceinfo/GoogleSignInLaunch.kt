package app.deviceinfo

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

/** [AppUtilsKt.launchGoogleSignIn] under the register screen's parameter names. */
fun launchGoogleSignIn(activity: FragmentActivity, googleSignInLauncher: ActivityResultLauncher<Intent>, googleClientId: String) =
    AppUtilsKt.launchGoogleSignIn(activity, googleSignInLauncher, googleClientId)
