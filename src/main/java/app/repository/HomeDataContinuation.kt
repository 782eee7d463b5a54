/*
 * Loads the home sections with both numeric arguments fixed at 20, turning a null data field into
 * an empty list.
 */
package app.repository

import result.Result
import com.obritec.data.model.response.HomeResponse
import config.ApiConstants

internal suspend fun MovieRepositoryImpl.getHomeData(): Result<List<HomeResponse>> {
    val response =
        apiService.getHomeData(ApiConstants.baseUrl() + ApiConstants.homePath(), 20, 20)
    return Result.Success(response.data ?: emptyList())
}
