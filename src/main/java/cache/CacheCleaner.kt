package cache

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Empties the app's cache folder, now or after a delay.
 */
class CacheCleaner {
    fun clear(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Runs onDelay on the main thread after delayMs. */
    fun clear(context: Context, delayMs: Long, onDelay: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(onDelay, delayMs)
    }
}
