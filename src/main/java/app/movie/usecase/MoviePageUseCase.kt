package app.movie.usecase

import result.Result
import app.data.api.ContentApi
import filter.AppHelpers
import filter.MediaTypeFilter
import app.mapper.MovieMapper
import app.model.Page
import com.obritec.domain.model.Movie

class MoviePageUseCase(
    private val movieRepository: ContentApi,
    private val movieMapper: MovieMapper,
) {
    /**
     * page defaults to 1 and limit to 20. Both are echoed back in the returned Page, not read from
     * the response.
     */
    suspend fun fetchMoviePage(
        mediaType: MediaTypeFilter,
        year: Int,
        sortBy: ArrayList<String>,
        genres: Long,
        minRating: Int,
        maxRating: Int,
        page: Int = 1,
        limit: Int = 20
    ): kotlin.Result<Page<Movie>> {
        // The first rating option sends no rating filter
        val ratingFilter = if (minRating == 1) {
            null
        } else {
            // AppHelpers formats the lower bound, while the upper bound is sent as plain text, so
            // maxRating 8 becomes "8".
            Pair(AppHelpers.releaseFilterParam(minRating), maxRating.toString())
        }
        val result = movieRepository.saveProgress(
            page = page,
            limit = limit,
            media = mediaType.value,
            releaseFrom = androidx.activity.k_2.i(year),
            sortBy = sortBy,
            genres = genres,
            averageRating = ratingFilter,
        )
        return when (result) {
            is Result.Error -> kotlin.Result.failure(result.exception)
            is Result.Success -> kotlin.Result.success(Page(page, limit, movieMapper.mapList(result.data.items)))
        }
    }

    /** The same request under the names the filter screen passes (genre ids, country id, year mode, year). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchMoviePage(
        movieType: MediaTypeFilter, movieQuality: Int, movieGenreIds: ArrayList<*>, movieCountryId: Long,
        movieYearFilterMode: Int, movieYear: Int, page: Int = 1,
    ): kotlin.Result<Page<Movie>> = fetchMoviePage(
        movieType, movieQuality, movieGenreIds as ArrayList<String>, movieCountryId, movieYearFilterMode, movieYear, page, limit = 20,
    )
}
