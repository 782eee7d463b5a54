package app.repository

import app.common.Result
import app.constants.ApiConstants

internal suspend fun MovieRepositoryImpl.getListEpisode(row: Long, season: Int): Result<Any?> {
    val response =
        apiService.getListEpisode(ApiConstants.baseUrl() + ApiConstants.episodeListPath(), row, season)
    return Result.Success(response)
}
