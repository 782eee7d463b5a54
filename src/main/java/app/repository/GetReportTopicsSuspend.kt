package app.repository

import app.data.constants.ApiConstants
import app.data.result.Result

/**
 * No status check here; any exception from the call reaches the caller.
 */
suspend fun getReportTopicsSuspend(repository: MovieRepositoryImpl): Result<List<ReportTopic>> {
    val api = repository.remoteApi
    val url = ApiConstants.baseUrl + ApiConstants.reportTopicsPath
    val response = api.getReportTopics(url)
    return Result.Success(response)
}
