package app.user.usecase

import app.data.api.UserApi
import app.mapper.UserMapper
import app.model.User

/** The signed-in user as stored on this device, or null for a guest; no network call. */
class GetProfileUseCase(
    private val userRepository: UserApi,
    private val userMapper: UserMapper
) {
    operator fun invoke(): User? = userRepository.getLoginResponse()?.let { userMapper.map(it) }
}
