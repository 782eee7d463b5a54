package app.repository

import com.obritec.data.model.request.ReportRequest
import result.Result
import config.ApiConstants

suspend fun MovieRepositoryImpl.sendMovieReportCoroutine(movieId: Long, reportCategory: List<Long>, reportMessage: String): Result<Unit> {
    // An empty message is sent as no message at all
    val request = ReportRequest(movieId, reportCategory, if (reportMessage.isEmpty()) null else reportMessage)
    api.reportContent(ApiConstants.baseUrl + ApiConstants.reportPath, request)
    // The response is discarded, so only a thrown exception stops Success from being returned.
    return Result.Success(Unit)
}
