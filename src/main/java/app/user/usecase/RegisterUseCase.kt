/*
 * Sends email, password and name through UserApi.changeEmail and maps the response with UserMapper
 * via ResultUtils.toResult into a Result holding a nullable User.
 */
package app.user.usecase

import app.data.api.UserApi
import app.mapper.UserMapper
import app.model.User
import app.util.ResultUtils

class RegisterUseCase(
    private val userRepository: UserApi,
    private val mapper: UserMapper,
) {
    suspend operator fun invoke(email: String, password: String, name: String): Result<User?> {
        return ResultUtils.toResult(
            userRepository.changeEmail(
                email = email, password = password, name = name
            ), mapper
        )
    }
}
