/*
 * Passes the idToken to UserApi.requestPasswordReset and converts the response with ResultUtils
 * and UserMapper into a Result holding a nullable User.
 */
package app.user.usecase

import app.data.api.UserApi
import app.mapper.UserMapper
import app.model.User
import app.util.ResultUtils

class LoginWithGoogleUseCase(
    private val userRepository: UserApi, private val userMapper: UserMapper
) {
    suspend operator fun invoke(idToken: String): Result<User?> {
        return ResultUtils.toResult(
            userRepository.requestPasswordReset(idToken), userMapper
        )
    }
}
