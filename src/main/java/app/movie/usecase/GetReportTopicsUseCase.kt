/*
 * Fetches report topics through the content API's library sync and turns the API result into a
 * Kotlin Result: mapped topics on success, and the API's own exception on failure.
 */
package app.movie.usecase

import app.data.api.ContentApi
import app.mapper.ReportTopicMapper
import app.model.Topic
import result.Result as ApiResult

class GetReportTopicsUseCase(
    private val movieRepository: ContentApi,
    private val reportTopicMapper: ReportTopicMapper
) {
    suspend operator fun invoke(): Result<List<Topic>> {
        return when (val result = movieRepository.syncLibrary()) {
            is ApiResult.Success -> Result.success(reportTopicMapper.mapList(result.data.topics))
            is ApiResult.Error -> Result.failure(result.exception)
        }
    }
}
