/*
 * Adds to any FragmentActivity a launchGoogleSignIn that passes the activity, launcher and client
 * id to AppUtilsKt.
 */
package util

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.deviceinfo.AppUtilsKt

fun FragmentActivity.launchGoogleSignIn(activityResult: ActivityResultLauncher<Intent>, clientId: String) =
    AppUtilsKt.launchGoogleSignIn(this, activityResult, clientId)
