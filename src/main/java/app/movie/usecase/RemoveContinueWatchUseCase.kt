/*
 * Calls fetchCast with the id and returns that outcome through toUnit.
 */
package app.movie.usecase

import app.data.api.ContentApi
import app.util.toUnit

class RemoveContinueWatchUseCase(private val movieRepository: ContentApi) {
    suspend operator fun invoke(id: Long): Result<Unit> =
        movieRepository.fetchCast(id).toUnit()
}
