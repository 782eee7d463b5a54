/*
 * Reads a string preference from the holder's store, with an empty default when the key is absent.
 */
package app.auth

import config.ApiConstants

internal class StringPrefReader(private val prefs: HeaderInterceptor) : () -> String {

    override fun invoke(): String =
        prefs.preferenceStore
            .preferences
            .getString(ApiConstants.stringPrefKey(), "") as String
}
