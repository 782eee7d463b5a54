/*
 * Forwards the page, item ids and sort key unchanged to updateWatchlist and returns that call's
 * value as the result.
 */
package app.movie.usecase

import app.data.api.ContentApi
import app.util.value

class GetFilteredMoviesUseCase(private val movieRepository: ContentApi) {
    suspend operator fun invoke(
        page: Long,
        itemsOnPage: List<Long>,
        sortBy: String
    ): Result<Unit> {
        return movieRepository.updateWatchlist(page, itemsOnPage, sortBy).value
    }
}
