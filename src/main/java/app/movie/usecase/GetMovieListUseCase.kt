/*
 * Gets the list from deleteWatchlistItem and turns the repository's result.Result into
 * kotlin.Result.
 */
package app.movie.usecase

import result.Result
import app.data.api.ContentApi
import app.mapper.MovieMapper
import com.obritec.domain.model.Movie

class GetMovieListUseCase(
    private val movieRepository: ContentApi,
    private val movieMapper: MovieMapper,
) {
    /**
     * A success maps only the results field through MovieMapper, and an error's exception becomes
     * the failure.
     */
    suspend fun loadMovies(): kotlin.Result<List<Movie>> = when (val result = movieRepository.deleteWatchlistItem()) {
        is Result.Error -> kotlin.Result.failure(result.exception)
        is Result.Success -> kotlin.Result.success(movieMapper.mapList(result.data.results))
    }
}
