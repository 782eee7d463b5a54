/*
 * Builds the removal URL by appending the movie id directly to the remove path, with no separator
 * added, then returns Success.
 */
package app.repository

import result.Result
import config.ApiConstants

suspend fun MovieRepositoryImpl.removeFromWatchListCoroutine(movieIdToRemove: Long): Result<Unit> {
    api.deleteAccount(ApiConstants.baseUrl + ApiConstants.removeWatchListPath + movieIdToRemove)
    return Result.Success(Unit)
}
