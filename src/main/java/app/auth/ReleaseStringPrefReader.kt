/*
 * Reads a string preference from the holder's store, falling back to "release" when the key is
 * absent.
 */
package app.auth

import config.ApiConstants

internal class ReleaseStringPrefReader(private val prefs: HeaderInterceptor) : () -> String {

    override fun invoke(): String =
        prefs.preferenceStore
            .preferences
            .getString(ApiConstants.releasePrefKey(), "release") as String
}
