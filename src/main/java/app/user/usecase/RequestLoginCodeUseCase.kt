/*
 * Requests a login code from UserApi and maps the result to a String with LoginCodeMapper.
 */
package app.user.usecase

import app.data.api.UserApi
import app.mapper.LoginCodeMapper
import app.util.mapResult

class RequestLoginCodeUseCase(
    private val userRepository: UserApi,
    private val mapper: LoginCodeMapper,
) {
    suspend operator fun invoke(): Result<String> {
        return userRepository.requestLoginCode().mapResult (mapper)
    }
}
