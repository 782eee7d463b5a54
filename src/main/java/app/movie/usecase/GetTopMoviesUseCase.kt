package app.movie.usecase

import app.data.api.ContentApi
import app.mapper.ListMapper
import app.mapper.MovieMapper
import app.model.Page
import com.obritec.data.model.response.MovieResponse
import com.obritec.domain.model.Movie
import result.Result as ApiResult

/** Movies related to the given ids (the similar-titles list), one page at a time. */
class GetTopMoviesUseCase(
    private val movieRepository: ContentApi,
    private val movieListMapper: ListMapper<MovieResponse, Movie, MovieMapper>
) {
    suspend operator fun invoke(page: Int, movieList: List<Long>): Result<Page<Movie>> {
        return when (val result = movieRepository.fetchRecommendations(page, movieList)) {
            is ApiResult.Error -> Result.failure(result.exception)
            is ApiResult.Success -> {
                // The page number comes from the response, so the caller can tell which page it got.
                val movies = movieListMapper.map(result.data.items)
                Result.success(Page(result.data.page, movies.size, movies))
            }
        }
    }
}
