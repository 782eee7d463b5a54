/*
 * Sends the current and new passwords through UserApi.updateProfile and turns the response into a
 * Kotlin Result of Unit with ResultUtils.toResult.
 */
package app.user.usecase

import app.data.api.UserApi
import app.util.ResultUtils

class ChangePasswordUseCase(private val userRepository: UserApi) {
    suspend operator fun invoke(currentPassword: String, newPassword: String): Result<Unit> {
        return ResultUtils.toResult(
            userRepository.updateProfile(
                currentPassword = currentPassword,
                newPassword = newPassword
            )
        )
    }
}
