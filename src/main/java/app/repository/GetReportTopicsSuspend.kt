/*
 * Fetches the report topics from the base URL plus reportTopicsPath through the repository's
 * remote API and wraps the response in Success.
 */
package app.repository

import config.ApiConstants
import result.Result
import com.obritec.data.model.response.ListTopicReportResponse

suspend fun getReportTopicsSuspend(repository: MovieRepositoryImpl): Result<ListTopicReportResponse> {
    val api = repository.remoteApi
    val url = ApiConstants.baseUrl + ApiConstants.reportTopicsPath
    val response = api.getReportTopics(url)
    return Result.Success(response)
}
