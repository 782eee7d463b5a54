/*
 * Converts the getSession call's Success or Error into a Kotlin Result holding its Boolean data or
 * its exception.
 */
package app.user.usecase

import app.data.api.UserApi

class CheckFirstRunUseCase(
    private val userRepository: UserApi
) {
    suspend operator fun invoke(): Result<Boolean> = when (val response =
        userRepository.getSession()) {
        is result.Result.Success -> Result.success(response.data)
        is result.Result.Error -> Result.failure(response.exception)
    }
}
