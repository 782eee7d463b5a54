/*
 * Fetches one episode's details, with the id appended straight onto the base URL and detail path,
 * and wraps the reply in Success.
 */
package app.repository

import result.Result
import com.obritec.data.model.response.EpisodeDetailResponse
import config.ApiConstants

internal suspend fun MovieRepositoryImpl.getEpisodeDetail(episodeId: Long): Result<EpisodeDetailResponse> {
    val response = apiService.getEpisodeDetail(ApiConstants.baseUrl() + ApiConstants.episodeDetailPath() + episodeId)
    return Result.Success(response)
}
