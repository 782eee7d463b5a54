package app.movie.usecase

import app.data.api.ContentApi
import app.model.MediaBlock
import app.util.value

class GetFilteredMoviesUseCase(private val movieRepository: ContentApi) {
    suspend fun loadFilteredMovies(
        page: Long,
        itemsOnPage: List<String>,
        sortBy: String
    ): Result<MediaBlock> {
        // The three arguments are passed unchanged and in the same order to updateWatchlist.
        return movieRepository.updateWatchlist(page, itemsOnPage, sortBy).value
    }
}
