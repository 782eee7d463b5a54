/*
 * Adds a movie to the remote watch list. It wraps the id in a request body, sends it to the base
 * URL plus the watch-list path, and returns Success once the call returns.
 */
package app.repository

import com.obritec.data.model.request.AddToWatchListRequest
import result.Result
import config.ApiConstants

suspend fun MovieRepositoryImpl.addToWatchListCoroutine(movieId: Long): Result<Unit> {
    val request = AddToWatchListRequest(movieId)
    api.addToWatchList(ApiConstants.baseUrl + ApiConstants.addWatchListPath, request)
    return Result.Success(Unit)
}
