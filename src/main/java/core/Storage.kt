package core

import android.content.Context
import logging.logInfo

/** The SDK's stored values: its preferences file in the app's context. */
class Storage(private val context: Context) {

    fun getContext(): Context = context

    /** The app id of the last fetched config; null before the first one. */
    fun getAppId(): String? = context.getSharedPreferences(PREFERENCES, 0).getString("DORVOBEX_APP_ID", null)

    fun putLong(context: Context, key: String, value: Long) {
        context.getSharedPreferences(PREFERENCES, 0).edit().putLong(key, value).apply()
    }

    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(PREFERENCES, 0).edit().putString(key, value).apply()
    }

    fun onConfigUpdated() {
        logInfo("config updated, app id ${getAppId()}")
    }

    companion object {
        const val PREFERENCES = "DORVOBEX_PREF_STORAGE"

        fun logError(message: String, throwable: Throwable) = logging.logError(message, throwable)
    }
}
