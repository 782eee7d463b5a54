/*
 * Reports playback position, duration and state to the watch-progress endpoint through the
 * repository's remote API, using the auth prefix.
 */
package app.repository

import config.ApiConstants
import result.Result

class ContinueWatchCoroutine(
    private val repository: MovieRepositoryImpl,
    private val position: Long,
    private val duration: Long,
    private val state: Int
) {
    suspend operator fun invoke(): Result<Unit> {
        repository.remoteApi.updateWatchProgress(
            ApiConstants.authPrefix() + ApiConstants.watchProgressPath(),
            position,
            duration,
            state
        )
        // The response is ignored, so success follows any call that does not throw.
        return Result.Success(Unit)
    }
}
