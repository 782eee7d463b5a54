package app.repository

import app.data.constants.ApiConstants
import app.data.result.Result

suspend fun getTopSearchSuspend(
    repository: MovieRepositoryImpl
): Result<List<MediaItem>> {
    val api = repository.remoteApi
    val url = ApiConstants.baseUrl + ApiConstants.topSearchPath
    // Always asks for page 1 with 20 items; there is no paging.
    val response = api.getMovieList(url, 1, 20)
    return Result.Success(response)
}
