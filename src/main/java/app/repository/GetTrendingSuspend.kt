package app.repository

import app.data.constants.ApiConstants
import app.data.result.Result

suspend fun getTrendingSuspend(
    filter: Int,
    filter2: Int,
    repository: MovieRepositoryImpl,
    imageType: String,
    seriesId: String
): Result<List<MediaItem>> {
    // filter is sent as page and filter2 as limit; the linked map keeps that order.
    val linkedHashMap =
        linkedMapOf("page" to filter.toString(), "limit" to filter2.toString())
    val api = repository.remoteApi
    // imageType and seriesId become path segments, e.g. imageType "x" and seriesId "42" end the
    // URL in "x/42".
    val url =
        ApiConstants.baseUrl + ApiConstants.trendingPath + imageType + "/" + seriesId
    val response = api.getFilteredMovies(url, linkedHashMap)
    return Result.Success(response)
}
