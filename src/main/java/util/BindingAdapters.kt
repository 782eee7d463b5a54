package util

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get

/** View and log helpers shared by the adapters and the background workers. */
object BindingAdapters {
    private const val TAG = "app"

    /** The first child of [group]; throws when it has none. */
    @JvmStatic fun firstChild(group: ViewGroup): View = group[0]

    @JvmStatic fun log(message: String) { Log.d(TAG, message) }

    @JvmStatic fun logDebug(message: String) { Log.d(TAG, message) }

    /** Logs [message] and [throwable] at [priority] (an android.util.Log level). */
    @JvmStatic fun logError(message: String, throwable: Throwable?, priority: Int) {
        Log.println(priority, TAG, message + '\n' + Log.getStackTraceString(throwable))
    }
}
