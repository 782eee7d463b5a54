/*
 * Builds a query map from paging and filter values and fetches one page of movies from the filter
 * endpoint, with genre ids sent separately from the map.
 */
package app.repository

import config.ApiConstants
import result.Result
import com.obritec.data.model.response.PageDataResponse
import com.obritec.data.model.response.MovieResponse

class FilterMoviesCoroutine(
    private val page: Int,
    private val limit: Int,
    private val mediaType: String,
    private val quality: String,
    private val genreIds: MutableList<Long>,
    private val countryId: Long,
    private val extraFilter: Pair<String, String>?,
    private val repository: MovieRepositoryImpl
) {
    suspend operator fun invoke(): Result<PageDataResponse<MovieResponse>> {
        val params = mutableMapOf(
            "page" to page.toString(),
            "limit" to limit.toString()
        )
        params["media_type"] = mediaType
        params["quality"] = quality
        // An empty genre list is passed as null instead.
        val genreIdsOrNull = genreIds.takeUnless { it.isEmpty() }
        // A negative country id, such as -1, leaves the country filter out.
        if (countryId > -1) {
            params["country"] = countryId.toString()
        }
        // This pair is applied last, so it overwrites any same-named key set above, even page or
        // limit.
        extraFilter?.let { params[it.first] = it.second }
        return Result.Success(
            repository.remoteApi.getMoviesByGenres(
                ApiConstants.authPrefix() + ApiConstants.filterPath(),
                params,
                genreIdsOrNull
            )
        )
    }
}
