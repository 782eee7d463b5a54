/*
 * Returns one page of history movies for a time filter. The filter becomes an optional date
 * string, which fetchMovieList receives along with the page number. The response list is then
 * mapped to Movie, and API errors become failed Results.
 */
package app.movie.usecase

import com.obritec.domain.model.Movie
import filter.TimeFilter
import app.mapper.MovieEntityMapper
import result.Result as ApiResult
import app.data.api.ContentApi
import time.formatDate
import java.util.Date

class GetHistoryUseCase(
    private val movieRepository: ContentApi,
    private val historyMapper: MovieEntityMapper
) {
    suspend operator fun invoke(timeFilter: TimeFilter, page: Int): Result<List<Movie>> {
        // First filter has no date, second is today, third is one day back
        val dateQuery = when (timeFilter.ordinal) {
            0 -> null
            1 -> formatDate(Date())
            // 86400000 ms is 24 hours, so this formats the current instant minus one day in the
            // same way as the today branch.
            2 -> formatDate(Date(System.currentTimeMillis() - 86400000L))
            else -> throw NoWhenBranchMatchedException()
        }
        return when (val response = movieRepository.fetchMovieList(
            date = dateQuery,
            page = page
        )) {
            is ApiResult.Success -> {
                Result.success(historyMapper.mapList(response.data))
            }

            is ApiResult.Error -> {
                Result.failure(response.exception)
            }
        }
    }
}
