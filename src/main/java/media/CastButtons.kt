package media

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sets up the cast button; failures are sent to the crash reporter and swallowed. */
fun Context.clearCacheSafely(button: MediaRouteButton) {
    try {
        CastButtonFactory.setUpMediaRouteButton(this, button)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
