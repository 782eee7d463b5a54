package app.repository

import common.Result
import config.ApiConstants

suspend fun MovieRepositoryImpl.searchMoviesCoroutine(page: Int, limit: Int, movieTitle : String): Result<*> {
    // A linked map keeps the query parameters in page, limit, keyword order.
    val map = linkedMapOf(
        "page" to page.toString(),
        "limit" to limit.toString(),
        "keyword" to movieTitle
    )
    return Result.Success(api.getFilteredMovies(ApiConstants.baseUrl + ApiConstants.searchPath, map))
}
