package app.movie.usecase

import app.data.api.ContentApi
import app.util.value

class GetMovieUseCase(private val movieRepository: ContentApi) {
    /**
     * id and rating go through unchanged, and the outcome comes straight from updateRating.
     */
    suspend fun loadMovie(id: Long, rating: Int): Result<Unit> {
        return movieRepository.updateRating(id, rating).value
    }
}
