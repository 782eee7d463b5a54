package castcontrol

import android.app.Activity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Puts the interstitial up after delayMs; failures are sent to the crash reporter and swallowed,
 * so callers never see one.
 */
fun CastController.clearCacheSafely(activity: Activity, delayMs: Long) {
    try {
        schedule(activity, delayMs)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
