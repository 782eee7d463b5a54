/*
 * Loads a season's episode list: row and season go to the service as separate arguments beside the
 * fixed list URL, and the reply is wrapped in Success.
 */
package app.repository

import result.Result
import com.obritec.data.model.response.ListEpisodeResponse
import config.ApiConstants

internal suspend fun MovieRepositoryImpl.getListEpisode(row: Long, season: Int): Result<ListEpisodeResponse> {
    val response =
        apiService.getListEpisode(ApiConstants.baseUrl() + ApiConstants.episodeListPath(), row, season)
    return Result.Success(response)
}
