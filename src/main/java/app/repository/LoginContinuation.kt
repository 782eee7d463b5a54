/*
 * Logs in by posting the credentials, stores the whole LoginResponse as JSON under the login
 * response key, and returns it as Success. getUserInfo later rewrites this same key with a
 * refreshed user, so both must agree on the key and the JSON form.
 */
package app.repository

import result.Result
import config.ApiConstants
import com.obritec.data.model.request.LoginRequest
import com.obritec.data.model.response.LoginResponse

internal suspend fun UserRepositoryImpl.login(username: String, password: String): Result<LoginResponse> {
    val response =
        apiService.login(
            ApiConstants.baseUrl() + ApiConstants.loginPath(),
            LoginRequest(username, password)
        )
    val key = ApiConstants.loginResponseKey()
    val editor = prefs.sharedPreferences.edit()
    // Primitive values use their own preference type; anything else is stored as JSON.
    when (val value: Any? = response) {
        is String -> editor.putString(key, value)
        is Float -> editor.putFloat(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Boolean -> editor.putBoolean(key, value)
        else -> editor.putString(key, prefs.json.adapter(LoginResponse::class.java).toJson(response))
    }
    // apply() makes the saved login visible to in-memory readers at once while the disk write
    // happens in the background.
    editor.apply()
    return Result.Success(response)
}
