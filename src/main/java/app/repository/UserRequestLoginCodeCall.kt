/*
 * Requests a login code from the API using the login code endpoint and wraps the response in
 * Result.Success.
 */
package app.repository

import config.ApiConstants
import result.Result

class UserRequestLoginCodeCall(
    private val userRepository: UserRepositoryImpl
) {
    suspend operator fun invoke() =
        Result.Success(
            userRepository.api.requestLoginCode(
                ApiConstants.requestLoginCodeEndpoint()
            )
        )
}
