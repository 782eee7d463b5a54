/*
 * Fetches the account from UserApi and has ResultUtils.toResult map a successful response into a
 * User with UserInfoMapper, yielding a Result.
 */
package app.user.usecase

import app.data.api.UserApi
import app.mapper.UserInfoMapper
import app.model.User
import app.util.ResultUtils

class GetUserInfoUseCase(
    private val userRepository: UserApi,
    private val userMapper: UserInfoMapper
) {
    suspend operator fun invoke(): Result<User> {
        return ResultUtils.toResult(
            userRepository.fetchAccount(), userMapper
        )
    }
}
