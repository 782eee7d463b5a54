/*
 * Reads an integer preference from the holder's store, defaulting to 0, and returns it as text.
 */
package app.auth

import config.ApiConstants

internal class IntPrefReader(private val prefs: HeaderInterceptor) : () -> String {

    override fun invoke(): String =
        prefs.preferenceStore
            .preferences
            .getInt(ApiConstants.intPrefKey(), 0)
            .toString()
}
