package app.repository

import app.data.constants.ApiConstants
import app.data.result.Result
import app.retrofit.ApiException

suspend fun removeContinueWatchSuspend(
    repository: MovieRepositoryImpl,
    movieId: Long
): Result<Unit> {
    val api = repository.remoteApi
    val url = ApiConstants.baseUrl + ApiConstants.watchHistoryPath + "/" + movieId
    val result = api.clearWatchHistory(url)
    // An unsuccessful HTTP status is thrown as ApiException, not returned as a failed Result.
    return if (result.response.isSuccessful) {
        Result.Success(Unit)
    } else {
        throw ApiException(result)
    }
}
