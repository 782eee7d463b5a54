/*
 * Fetches the episodes of a season by id through fetchMovieDetail and maps the payload with
 * EpisodeListMapper. It returns just the mapped list, and API errors are forwarded as failures.
 */
package app.movie.usecase

import com.obritec.domain.model.Episode
import app.mapper.EpisodeListMapper
import result.Result as ApiResult
import app.data.api.ContentApi

class GetListEpisodeUseCase(
    private val movieRepository: ContentApi,
    private val episodeMapper: EpisodeListMapper
) {
    suspend operator fun invoke(seasonId: Long): Result<List<Episode>> {
        return when (val result = movieRepository.fetchMovieDetail(seasonId)) {
            is ApiResult.Success -> {
                // The mapper's result is unwrapped to its list property, so the caller receives a
                // plain List<Episode>.
                Result.success(episodeMapper.map(result.data).list)
            }
            is ApiResult.Error -> {
                Result.failure(result.exception)
            }
        }
    }
}
