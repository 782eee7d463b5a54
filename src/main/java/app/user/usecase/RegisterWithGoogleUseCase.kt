/*
 * Passes a Google auth code to UserApi.loginWithToken and maps the result to a User with
 * UserMapper through mapResult.
 */
package app.user.usecase

import app.data.api.UserApi
import app.mapper.UserMapper
import app.model.User
import app.util.mapResult

class RegisterWithGoogleUseCase(
    private val userRepository: UserApi,
    private val userMapper: UserMapper,
) {
    suspend operator fun invoke(authCode: String): Result<User> {
        return userRepository.loginWithToken(authCode).mapResult(userMapper)
    }
}
