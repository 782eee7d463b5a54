/*
 * Passes the id and title straight to fetchEpisode and returns that call's value.
 */
package app.movie.usecase

import app.data.api.ContentApi
import app.util.value

class GetMovieDetailsUseCase(private val movieRepository: ContentApi) {
    suspend fun loadMovieDetails(id: Long, title: String): Result<Unit> {
        return movieRepository.fetchEpisode(id, title).value
    }
}
