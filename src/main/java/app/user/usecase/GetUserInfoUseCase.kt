package app.user.usecase

import app.data.api.UserApi
import mapper.UserInfoMapper
import model.User
import util.ResultUtils

class GetUserInfoUseCase(
    private val userRepository: UserApi,
    private val userMapper: UserInfoMapper
) {
    suspend operator fun invoke(): Result<User> {
        // The account response is mapped to User; errors become failed Results.
        return ResultUtils.toResult(
            userRepository.fetchAccount(), userMapper
        )
    }
}
