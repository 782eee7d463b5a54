/*
 * Fetches one movie's details from a URL built as base URL, detail endpoint, then movie id, and
 * wraps the response in Result.Success.
 */
package app.repository

import config.ApiConstants
import result.Result

class MovieDetailCall(
    private val movieRepository: MovieRepositoryImpl,
    private val movieId: Long,
) {
    suspend operator fun invoke() =
        Result.Success(
            movieRepository.remoteApi.getMovieDetail(
                ApiConstants.baseUrl() + ApiConstants.movieDetailEndpoint() + movieId
            )
        )
}
