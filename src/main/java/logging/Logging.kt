/*
 * Thin wrappers over android.util.Log that write info and error lines under one shared tag.
 */
package logging

import android.util.Log

private const val TAG = "SdkLog"

fun logInfo(message: String) {
    Log.i(TAG, message)
}

fun logError(message: String, throwable: Throwable? = null) {
    Log.e(TAG, message, throwable)
}
