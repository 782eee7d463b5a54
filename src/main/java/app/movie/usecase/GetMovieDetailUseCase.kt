package app.movie.usecase

import com.obritec.domain.model.Movie
import app.mapper.MovieMapper
import network.Result as ApiResult
import app.data.api.ContentApi
import app.data.api.UserApi
import util.mapResult

class GetMovieDetailUseCase(
    private val movieRepository: ContentApi,
    private val movieMapper: MovieMapper,
    private val userRepository: UserApi,
) {
    suspend operator fun invoke(movieId: Long): Result<Movie> {
        val movieResult = movieRepository.fetchReviews(movieId)
            .mapResult(movieMapper)

        // A failed detail fetch is returned as it is, before any login check or second request.
        if (movieResult.isFailure) return movieResult

        val result = movieResult.getOrThrow()
        val isLogin = userRepository.isAuthenticated()
        if (isLogin) return Result.success(result)
        // A failed favourite lookup sets isFavorite to false instead of failing the whole result.
        result.isFavorite =
            (movieRepository.fetchImages(result.id) as? ApiResult.Success)?.value ?: false
        return Result.success(result)
    }
}
