/*
 * Sends the avatar change to UserApi.updateAvatar and turns its result into Result<Unit> with
 * toUnit.
 */
package app.user.usecase

import app.data.api.UserApi
import app.util.toUnit

class UpdateAvatarUseCase(
    private val userRepository: UserApi,
) {
    suspend operator fun invoke(userId: Long?, fileId: String): Result<Unit> =
        userRepository.updateAvatar(userId, fileId).toUnit()
}
