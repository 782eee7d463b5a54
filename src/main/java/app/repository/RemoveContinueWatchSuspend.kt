package app.repository

import config.ApiConstants
import result.Result
import retrofit2.HttpException

suspend fun removeContinueWatchSuspend(
    repository: MovieRepositoryImpl,
    movieId: Long
): Result<Unit> {
    val api = repository.remoteApi
    val url = ApiConstants.baseUrl + ApiConstants.watchHistoryPath + "/" + movieId
    val result = api.clearWatchHistory(url)
    // An unsuccessful HTTP status is thrown as HttpException, not returned as a failed Result.
    return if (result.isSuccessful) {
        Result.Success(Unit)
    } else {
        throw HttpException(result)
    }
}
