package app.deviceinfo

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

/** [AppUtilsKt.launchGoogleSignIn] under the register screen's parameter names. */
fun launchGoogleSignIn(activity: FragmentActivity, googleSignInLauncher: ActivityResultLauncher<Intent>, googleClientId: String) =
    AppUtilsKt.launchGoogleSignIn(activity, googleSignInLauncher, googleClientId)

/** The id token of the account that Play services' sign-in returned; null when it was cancelled or failed. */
fun googleIdToken(result: ActivityResult): String? = runCatching {
    GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java).idToken
}.getOrNull()
