package app.repository

import app.common.Result
import app.constants.ApiConstants

internal suspend fun MovieRepositoryImpl.getEpisodeDetail(episodeId: Long): Result<Any?> {
    // The episode id is appended straight after the path, with no separator added.
    val response = apiService.getEpisodeDetail(ApiConstants.baseUrl() + ApiConstants.episodeDetailPath() + episodeId)
    return Result.Success(response)
}
