/*
 * Runs a discover query with a sort key, page and limit, then maps the returned items to Movie and
 * wraps them in a Page. API errors become a failed Result.
 */
package app.movie.usecase

import com.obritec.domain.model.Movie
import app.mapper.MovieMapper
import app.model.Page
import result.Result as ApiResult
import app.data.api.ContentApi

class GetSearchMoviesUseCase(
    private val movieRepository: ContentApi,
    private val movieMapper: MovieMapper,
) {
    suspend operator fun invoke(
        query: String,
        sortBy: String,
        page: Int,
        limit: Int
    ): Result<Page<Movie>> {
        return when (val result = movieRepository.fetchDiscover(query, sortBy, page, limit)) {
            is ApiResult.Error -> Result.failure(result.exception)
            is ApiResult.Success -> {
                val movies = movieMapper.mapList(result.data.items)
                // The page and limit stored in the Page are the caller's arguments, not values
                // read from the response.
                Result.success(Page(page, limit, movies))
            }
        }
    }
}
