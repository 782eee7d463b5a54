/*
 * Requests one page of movies related to the given movie ids through getMoviesByGenrePage, always
 * with 20 as the fourth argument, and wraps the response in Result.Success.
 */
package app.repository

import config.ApiConstants
import result.Result

class RelatedMoviesCall(
    private val movieRepository: MovieRepositoryImpl,
    private val page: Int,
    private val movieIds: List<Long>
) {
    suspend operator fun invoke() =
        Result.Success(
            movieRepository.remoteApi.getMoviesByGenrePage(
                ApiConstants.baseUrl() + ApiConstants.relatedMoviesEndpoint(),
                page,
                movieIds,
                20
            )
        )
}
