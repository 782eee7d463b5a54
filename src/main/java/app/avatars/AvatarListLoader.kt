/*
 * Adapts the repository call into a kotlin.Result and maps the avatar list on success.
 */
package app.avatars

import app.data.api.ResultMapper
import result.Result
import app.mapper.AvatarMapper

class AvatarListLoader(
    private val avatarRepository: ResultMapper,
    private val avatarMapper: AvatarMapper,
) {

    /**
     * Each Error keeps its exception as is, so callers get the repository's failure directly.
     */
    suspend fun fetchAvatars() = when (val result = avatarRepository.map()) {
        is Result.Success -> kotlin.Result.success(
            avatarMapper.mapList(
                result.data.avatars
            )
        )

        is Result.Error -> kotlin.Result.failure(result.exception)
    }
}
