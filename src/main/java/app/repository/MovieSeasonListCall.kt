/*
 * Fetches one season of a movie, passing the movie id and season number to the API as separate
 * arguments rather than in the URL, and wraps the response in Result.Success.
 */
package app.repository

import config.ApiConstants
import result.Result

class MovieSeasonListCall(
    private val movieRepository: MovieRepositoryImpl,
    private val movieId: Long,
    private val seasonNumber: Int
) {
    suspend operator fun invoke() =
        Result.Success(
            movieRepository.remoteApi.getSeasons(
                ApiConstants.baseUrl() + ApiConstants.seasonsEndpoint(),
                movieId,
                seasonNumber
            )
        )
}
