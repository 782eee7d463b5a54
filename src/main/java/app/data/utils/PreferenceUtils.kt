/*
 * getUser answers null for a missing, empty or unparsable entry or for a session with no user, and
 * getUserId turns that null into an empty string.
 */
package app.data.utils

import app.data.preference.PreferenceStore
import com.obritec.data.model.response.LoginResponse
import com.obritec.data.model.response.UserResponse
import config.ApiConstants

/** The user of the session saved under ApiConstants.loginResponseKey, if any. */
object PreferenceUtils {

    fun getUser(prefs: PreferenceStore): UserResponse? {
        val json = prefs.sharedPreferences.getString(ApiConstants.loginResponseKey(), "")
        if (json.isNullOrEmpty()) return null
        // runCatching stops a corrupt entry from throwing; such an entry reads as no user.
        return runCatching { prefs.moshi.adapter(LoginResponse::class.java).fromJson(json) }.getOrNull()?.user
    }

    fun getUserId(prefs: PreferenceStore): String = getUser(prefs)?.id?.toString().orEmpty()
}
