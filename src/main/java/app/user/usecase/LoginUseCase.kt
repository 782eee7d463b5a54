/*
 * Sends email and password through UserApi.resetPassword and has ResultUtils.toResult map the
 * response with UserMapper into a Result whose User may be null.
 */
package app.user.usecase

import app.data.api.UserApi
import app.mapper.UserMapper
import app.model.User
import app.util.ResultUtils

class LoginUseCase(
    private val userRepository: UserApi,
    private val mapper: UserMapper,
) {
    suspend operator fun invoke(email: String, password: String): Result<User?> {
        return ResultUtils.toResult(
            userRepository.resetPassword(
                email = email,
                password = password
            ),
            mapper
        )
    }
}
