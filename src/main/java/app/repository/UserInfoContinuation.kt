/*
 * Fetches the current user's profile, copies it into the saved login response, writes that back as
 * JSON under the login response key, and returns the user. Everything else in the saved login data
 * is kept as it was.
 */
package app.repository

import result.Result
import config.ApiConstants
import com.obritec.data.model.response.LoginResponse
import com.obritec.data.model.response.UserResponse

internal suspend fun UserRepositoryImpl.getUserInfo(): Result<UserResponse> {
    val response =
        apiService.getUserInfo(ApiConstants.baseUrl() + ApiConstants.userInfoPath())
    // If getLoginResponse returns null, the user assignment is skipped and null reaches the else
    // branch of the switch below.
    val saved = getLoginResponse()
    saved?.user = response.user
    val key = ApiConstants.loginResponseKey()
    val editor = prefs.sharedPreferences.edit()
    // Primitive values use their own preference type; anything else is stored as JSON.
    when (val value: Any? = saved) {
        is String -> editor.putString(key, value)
        is Float -> editor.putFloat(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Boolean -> editor.putBoolean(key, value)
        else -> editor.putString(key, prefs.json.adapter(LoginResponse::class.java).toJson(saved))
    }
    editor.apply()
    // The user comes from the network reply, so it is returned even when no saved login existed to
    // update.
    return Result.Success(response.user)
}
