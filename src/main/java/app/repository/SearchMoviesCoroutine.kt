/*
 * Searches movies by title one page at a time and returns the server's page of MovieResponse
 * wrapped in Success.
 */
package app.repository

import result.Result
import com.obritec.data.model.response.PageDataResponse
import com.obritec.data.model.response.MovieResponse
import config.ApiConstants

suspend fun MovieRepositoryImpl.searchMoviesCoroutine(page: Int, limit: Int, movieTitle : String): Result<PageDataResponse<MovieResponse>> {
    // All query values are strings, and the linked map keeps page, limit and keyword in that
    // order. For example, page 2 and limit 20 are sent as "2" and "20".
    val map = linkedMapOf(
        "page" to page.toString(),
        "limit" to limit.toString(),
        "keyword" to movieTitle
    )
    return Result.Success(api.getFilteredMovies(ApiConstants.baseUrl + ApiConstants.searchPath, map))
}
