/*
 * Builds a movie detail by fetching through fetchReviews and mapping with mapResult(movieMapper).
 * Depending on authentication, it may then add a bookmarked flag read from fetchImages. A failed
 * fetch or mapping returns early and skips the later calls.
 */
package app.movie.usecase

import com.obritec.domain.model.Movie
import app.mapper.MovieMapper
import result.Result as ApiResult
import app.data.api.ContentApi
import app.data.api.UserApi
import app.util.mapResult

class GetMovieDetailUseCase(
    private val movieRepository: ContentApi,
    private val movieMapper: MovieMapper,
    private val userRepository: UserApi,
) {
    suspend operator fun invoke(movieId: Long): Result<Movie> {
        val movieResult = movieRepository.fetchReviews(movieId)
            .mapResult(movieMapper)

        // Returning here keeps getOrThrow below from throwing, since the failed Result goes back
        // to the caller as is.
        if (movieResult.isFailure) return movieResult

        val result = movieResult.getOrThrow()
        val isLogin = userRepository.isAuthenticated()
        // When isAuthenticated is true, the mapped movie is returned without any bookmark lookup.
        if (isLogin) return Result.success(result)
        // A failed favourite lookup sets bookmarked to false instead of failing the whole result.
        val bookmarked = (movieRepository.fetchImages(result.id) as? ApiResult.Success)?.data ?: false
        // The timestamps are reassigned from the original onto the copy, so they survive even if
        // they are declared outside the primary constructor, which a data class copy ignores.
        return Result.success(result.copy(bookmarked = bookmarked).also {
            it.createdAt = result.createdAt
            it.updatedAt = result.updatedAt
        })
    }
}
