/*
 * Registers a new account with email, display name and password and returns the LoginResponse
 * wrapped in Result.Success. The response is also saved in preferences under the login response
 * key, so the user counts as signed in and UserLogoutCall can find the access token later.
 */
package app.repository

import com.obritec.data.model.request.RegisterRequest
import com.obritec.data.model.response.LoginResponse
import config.ApiConstants
import result.Result

class UserRegisterCall(
    private val userRepository: UserRepositoryImpl,
    private val email: String,
    private val password: String,
    private val displayName: String
) {
    suspend operator fun invoke(): Result<LoginResponse> {
        // The values go to RegisterRequest as email, displayName, password, which is not this
        // constructor's order.
        return Result.Success(
            userRepository.api
                .register(
                    ApiConstants.baseUrl() + ApiConstants.registerEndpoint(),
                    RegisterRequest(email, displayName, password)
                ).also { loginResponse ->
                    val key = ApiConstants.loginResponseKey()
                    // The LoginResponse is stored as JSON through the json adapter, matching the
                    // format UserLogoutCall parses.
                    val editor = userRepository.prefs.preferences.edit()
                    // Stores the value by its runtime type; other objects are saved as JSON
                    when (val value: Any = loginResponse) {
                        is String -> editor.putString(key, value)
                        is Float -> editor.putFloat(key, value)
                        is Int -> editor.putInt(key, value)
                        is Long -> editor.putLong(key, value)
                        is Boolean -> editor.putBoolean(key, value)
                        else -> editor.putString(
                            key,
                            userRepository.prefs.json.adapter(LoginResponse::class.java).toJson(loginResponse)
                        )
                    }
                    // Only after apply() does the staged write take effect. A failed register call
                    // skips this block entirely.
                    editor.apply()
                }
        )
    }
}
