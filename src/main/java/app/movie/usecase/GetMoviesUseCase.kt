/*
 * Loads one page of movies for a media type and sort order. The sort order picks one of three
 * ContentApi listing calls, and each call gets type.value, page and limit. The response items are
 * mapped to Movie and wrapped in a Page.
 */
package app.movie.usecase

import com.obritec.domain.model.Movie
import filter.MediaTypeFilter
import filter.SortOrder
import app.mapper.MovieMapper
import app.model.Page
import result.Result as ApiResult
import app.data.api.ContentApi

class GetMoviesUseCase(
    private val movieRepository: ContentApi,
    private val movieMapper: MovieMapper,
) {
    suspend operator fun invoke(
        type: MediaTypeFilter,
        sortOrder: SortOrder,
        page: Int = 1,
        limit: Int = 20
    ): Result<Page<Movie>> {
        // TRENDING and LATEST have their own endpoints, and any other SortOrder uses the
        // popular listing.
        val result = when (sortOrder) {
            SortOrder.TRENDING -> movieRepository.fetchTrending(type.value, page, limit)
            SortOrder.LATEST -> movieRepository.fetchNowPlaying(type.value, page, limit)
            else -> movieRepository.fetchPopularMovies(type.value, page, limit)
        }
        return when (result) {
            is ApiResult.Error -> Result.failure(result.exception)
            is ApiResult.Success -> {
                val movies = movieMapper.mapList(result.data.items)
                // Page echoes the request arguments, not values from the response. With the
                // defaults this gives Page(1, 20, movies) even when fewer than 20 items came back.
                Result.success(Page(page, limit, movies))
            }
        }
    }
}
