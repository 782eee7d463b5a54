/*
 * Builds one filtered, paged movie query from the filter choices and sends it through the
 * repository's saveProgress. The mapped items are wrapped in a Page that echoes the requested page
 * and limit, and a failure keeps the repository's exception.
 */
package app.movie.usecase

import result.Result
import app.data.api.ContentApi
import filter.AppHelpers
import filter.MediaTypeFilter
import filter.QualityFilter
import app.mapper.MovieMapper
import app.model.Page
import com.obritec.domain.model.Movie

class MoviePageUseCase(
    private val movieRepository: ContentApi,
    private val movieMapper: MovieMapper,
) {
    /**
     * page defaults to 1 and limit to 20, so a caller who passes no paging arguments asks for the
     * first 20 items.
     */
    suspend fun fetchMoviePage(
        movieType: MediaTypeFilter,
        movieQuality: Int,
        movieGenreIds: ArrayList<*>,
        movieCountryId: Long,
        movieYearFilterMode: Int,
        movieYear: Int,
        page: Int = 1,
        limit: Int = 20
    ): kotlin.Result<Page<Movie>> {
        // The first year option (all time) sends no year filter
        val yearFilter = if (movieYearFilterMode == 1) {
            null
        } else {
            // AppHelpers names the parameter for the year option, and the year is sent as plain
            // text, so 2020 becomes "2020".
            Pair(AppHelpers.releaseFilterParam(movieYearFilterMode), movieYear.toString())
        }
        // QualityFilter.of turns the raw quality number into a filter before its value is sent.
        // The media type goes as its value, and the genre ids and country id pass unchanged.
        val result = movieRepository.saveProgress(
            page = page,
            limit = limit,
            media = movieType.value,
            quality = QualityFilter.of(movieQuality).value,
            genreIds = movieGenreIds,
            countryId = movieCountryId,
            yearFilter = yearFilter,
        )
        // Page takes page and limit from the request, not the response, so page 3 with limit 20
        // gives Page(3, 20, items) however many items came back.
        return when (result) {
            is Result.Error -> kotlin.Result.failure(result.exception)
            is Result.Success -> kotlin.Result.success(Page(page, limit, movieMapper.mapList(result.data.items)))
        }
    }
}
