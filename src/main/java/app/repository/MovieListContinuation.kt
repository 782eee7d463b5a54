/*
 * Requests one page of movies, with path appended after the list path and page, limit and an
 * optional filter sent as query options.
 */
package app.repository

import result.Result
import com.obritec.data.model.response.PageDataResponse
import com.obritec.data.model.response.MovieResponse
import config.ApiConstants

internal suspend fun MovieRepositoryImpl.getList(page: Int, limit: Int, path: String, filter: String?): Result<PageDataResponse<MovieResponse>> {
    val options = mutableMapOf<String, String>(
        "page" to page.toString(),
        "limit" to limit.toString()
    )
    // Null, empty and whitespace-only filters are left out, so filter " " sends only page and
    // limit.
    if (!filter.isNullOrBlank()) options["filter"] = filter

    val response =
        apiService.getList(ApiConstants.baseUrl() + ApiConstants.listPath() + path, options)
    return Result.Success(response)
}
