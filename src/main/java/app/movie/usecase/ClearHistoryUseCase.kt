/*
 * Runs the repository's searchMovies call, then reports success whatever that call returned.
 */
package app.movie.usecase

import app.data.api.ContentApi

class ClearHistoryUseCase(
    private val movieRepository: ContentApi
) {
    suspend operator fun invoke(): Result<Unit> {
        movieRepository.searchMovies()
        return Result.success(Unit)
    }
}
