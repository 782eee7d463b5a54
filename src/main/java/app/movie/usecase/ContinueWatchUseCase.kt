/*
 * Calls fetchEpisodesPage with the id, season and episode only when the user repository reports an
 * authenticated user, and hands back that call's outcome through toUnit.
 */
package app.movie.usecase

import app.data.api.ContentApi
import app.data.api.UserApi
import app.util.toUnit

class ContinueWatchUseCase(
    private val movieRepository: ContentApi,
    private val userRepository: UserApi
) {
    suspend operator fun invoke(id: Long, season: Long, episode: Int): Result<Unit> {
        if (userRepository.isAuthenticated()) {
            return movieRepository.fetchEpisodesPage(id, season, episode).toUnit()
        }
        // An unauthenticated caller gets success without any repository call.
        return Result.success(Unit)
    }
}
