/*
 * Requests the top-search movie list from the base URL plus topSearchPath, passing 1 and 20, and
 * wraps the response in Success.
 */
package app.repository

import config.ApiConstants
import result.Result
import com.obritec.data.model.response.MovieListResponse

suspend fun getTopSearchSuspend(
    repository: MovieRepositoryImpl
): Result<MovieListResponse> {
    val api = repository.remoteApi
    val url = ApiConstants.baseUrl + ApiConstants.topSearchPath
    val response = api.getMovieList(url, 1, 20)
    return Result.Success(response)
}
