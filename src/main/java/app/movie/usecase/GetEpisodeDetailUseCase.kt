/*
 * Fetches one episode's source data by id through ContentApi's fetchSimilar call. On success it
 * maps the payload with EpisodeSourceMapper and returns it as a Kotlin Result; on error it returns
 * a failure.
 */
package app.movie.usecase

import com.obritec.domain.model.EpisodeSource
import app.mapper.EpisodeSourceMapper
import result.Result as ApiResult
import app.data.api.ContentApi

class GetEpisodeDetailUseCase(
    private val movieRepository: ContentApi,
    private val episodeDetailMapper: EpisodeSourceMapper
) {
    suspend operator fun invoke(episodeId: Long): Result<EpisodeSource> {
        return when (val result = movieRepository.fetchSimilar(episodeId)) {
            is ApiResult.Success -> {
                Result.success(episodeDetailMapper.map(result.data))
            }
            is ApiResult.Error -> {
                // The API layer's exception is forwarded unchanged, so callers see the original
                // error rather than a wrapped one.
                Result.failure(result.exception)
            }
        }
    }
}
