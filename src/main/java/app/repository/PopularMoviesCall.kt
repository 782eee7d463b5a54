/*
 * Requests one page of popular movies and wraps the response in Result.Success. The suffix is
 * appended after the popular endpoint. Page and limit go into a string map, so page 3 with limit
 * 25 sends "3" and "25".
 */
package app.repository

import config.ApiConstants
import result.Result

class PopularMoviesCall(
    private val page: Int,
    private val limit: Int,
    private val movieRepository: MovieRepositoryImpl,
    private val suffix: String
) {
    suspend operator fun invoke() =
        Result.Success(
            movieRepository.remoteApi.getFilteredMovies(
                ApiConstants.baseUrl() + ApiConstants.popularEndpoint() + suffix,
                mapOf(
                    "page" to page.toString(),
                    "limit" to limit.toString()
                )
            )
        )
}
