/*
 * Fetches trending movies for one image type and series id, sending filter as "page" and filter2
 * as "limit" in the query map, and wraps the page in Success.
 */
package app.repository

import config.ApiConstants
import result.Result
import com.obritec.data.model.response.PageDataResponse
import com.obritec.data.model.response.MovieResponse

suspend fun getTrendingSuspend(
    filter: Int,
    filter2: Int,
    repository: MovieRepositoryImpl,
    imageType: String,
    seriesId: String
): Result<PageDataResponse<MovieResponse>> {
    val linkedHashMap =
        linkedMapOf("page" to filter.toString(), "limit" to filter2.toString())
    val api = repository.remoteApi
    // For example, imageType "movie" and seriesId "7" give the base URL, then trendingPath, then
    // "movie/7".
    val url =
        ApiConstants.baseUrl + ApiConstants.trendingPath + imageType + "/" + seriesId
    val response = api.getFilteredMovies(url, linkedHashMap)
    return Result.Success(response)
}
