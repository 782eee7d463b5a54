/*
 * Logs the user out using the session saved by the login and register calls. It reads the stored
 * LoginResponse and returns Result.Error(NOT_LOGGED_IN) when none can be recovered. Otherwise it
 * sends the stored access token to the logout endpoint, then deletes the stored session.
 */
package app.repository

import com.obritec.data.model.request.LogoutRequest
import com.obritec.data.model.response.LoginResponse
import config.ApiConstants
import errors.ErrorType
import kotlin.reflect.KClass
import result.Result

class UserLogoutCall(
    private val userRepository: UserRepositoryImpl
) {
    suspend operator fun invoke(): Result<*> {
        val key = ApiConstants.loginResponseKey()
        val type: KClass<*> = LoginResponse::class
        // Reads the stored value by its expected type; other objects are parsed from JSON
        val loginResponse = when (type) {
            Float::class -> userRepository.prefs.preferences.getFloat(key, 0f) as LoginResponse
            Int::class -> userRepository.prefs.preferences.getInt(key, 0) as LoginResponse
            Long::class -> userRepository.prefs.preferences.getLong(key, 0L) as LoginResponse
            String::class -> userRepository.prefs.preferences.getString(key, "") as LoginResponse
            Boolean::class -> userRepository.prefs.preferences.getBoolean(key, false) as LoginResponse
            else -> {
                // A missing key yields the empty-string default, which the length check treats
                // like a null string and maps to NOT_LOGGED_IN.
                val string = userRepository.prefs.preferences.getString(key, "")
                if (string != null && string.length > 0) {
                    // runCatching turns malformed stored JSON into null, so a corrupt entry
                    // returns NOT_LOGGED_IN instead of throwing.
                    runCatching {
                        userRepository.prefs.json.adapter(LoginResponse::class.java).fromJson(string)
                    }.getOrNull()
                } else {
                    null
                }
            }
        } ?: return Result.Error(ErrorType.NOT_LOGGED_IN)

        return Result.Success(
            userRepository.api.logout(
                ApiConstants.baseUrl() + ApiConstants.logoutEndpoint(),
                LogoutRequest(loginResponse.data.token.accessToken)
            )
        ).also {
            // The stored session is removed only after api.logout returns. If that call throws,
            // the entry stays and a later logout can retry.
            val editor = userRepository.prefs.preferences.edit()
            editor.remove(ApiConstants.loginResponseKey())
            editor.apply()
        }
    }
}
