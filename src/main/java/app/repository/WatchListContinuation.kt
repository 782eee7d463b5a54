/*
 * Fetches one page of the server-side watch list, 20 per page; url goes to the service as its own
 * argument rather than being appended to the path.
 */
package app.repository

import result.Result
import com.obritec.data.model.response.PageDataResponse
import com.obritec.data.model.response.MovieResponse
import config.ApiConstants

internal suspend fun UserRepositoryImpl.getWatchList(url: String, page: Int): Result<PageDataResponse<MovieResponse>> {
    val response =
        apiService.getWatchList(ApiConstants.baseUrl() + ApiConstants.watchListPath(), url, page, 20)
    return Result.Success(response)
}
