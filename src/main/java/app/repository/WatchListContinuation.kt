package app.repository

import app.common.Result
import app.constants.ApiConstants

internal suspend fun UserRepositoryImpl.getWatchList(url: String, page: Int): Result<Any?> {
    val response =
        apiService.getWatchList(ApiConstants.baseUrl() + ApiConstants.watchListPath(), url, page, 20)
    return Result.Success(response)
}
