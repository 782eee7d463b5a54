package app.repository

import app.common.Result
import app.constants.ApiConstants

internal suspend fun MovieRepositoryImpl.getHomeData(): Result<List<*>> {
    val response =
        apiService.getHomeData(ApiConstants.baseUrl() + ApiConstants.homePath(), 20, 20)
    // A null data field becomes an empty list, so callers never get null.
    return Result.Success(response.data ?: emptyList())
}
