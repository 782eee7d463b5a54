/*
 * Fetches the seasons of a title, turning the media type into the numeric code that fetchSeasons
 * takes. It maps the payload with SeasonMapper and returns the resulting list.
 */
package app.movie.usecase

import com.obritec.domain.model.Season
import filter.MediaTypeFilter
import app.mapper.SeasonMapper
import result.Result as ApiResult
import app.data.api.ContentApi

class GetListSeasonUseCase(
    private val movieRepository: ContentApi,
    private val seasonMapper: SeasonMapper
) {
    suspend operator fun invoke(tvId: Long, mediaType: MediaTypeFilter): Result<List<Season>> {
        // MOVIE becomes 1, and every other MediaTypeFilter value, including any added later,
        // becomes 2.
        val type = if (mediaType == MediaTypeFilter.MOVIE) 1 else 2
        return when (val result = movieRepository.fetchSeasons(tvId, type)) {
            is ApiResult.Success -> {
                Result.success(seasonMapper.map(result.data).list)
            }
            is ApiResult.Error -> {
                Result.failure(result.exception)
            }
        }
    }
}
