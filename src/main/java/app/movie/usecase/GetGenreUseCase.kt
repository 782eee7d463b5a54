/*
 * Loads filter options, a genre list and a country list, and wraps them in FilterData. The boolean
 * chooses which ContentApi call is made. The payload of either call must expose both genres and
 * countries, because a single when handles both.
 */
package app.movie.usecase

import app.mapper.CountryMapper
import app.mapper.GenreMapper
import app.model.FilterData
import result.Result as ApiResult
import app.data.api.ContentApi

class GetGenreUseCase(
    private val movieRepository: ContentApi,
    private val genreMapper: GenreMapper,
    private val countryMapper: CountryMapper
) {
    suspend operator fun invoke(isMovie: Boolean): Result<FilterData> {
        // true calls fetchGenres and false calls fetchWatchHistory, and nothing else distinguishes
        // the two paths.
        val result = if (isMovie)
            movieRepository.fetchGenres()
        else
            movieRepository.fetchWatchHistory()
        return when (result) {
            is ApiResult.Error -> Result.failure(result.exception)
            is ApiResult.Success -> {
                // Genres and countries are mapped separately from the same payload, then combined
                // into one FilterData.
                val genreList = genreMapper.mapList(result.data.genres)
                val countryList = countryMapper.mapList(result.data.countries)
                Result.success(FilterData(genreList, countryList))
            }
        }
    }
}
