/*
 * Loads one page of movies for a media-type filter: the lowercased filter and the page go to
 * UserApi.fetchNotifications, and ResultUtils.toResult converts the response.
 */
package app.user.usecase

import app.data.api.UserApi
import com.obritec.data.model.response.MovieResponse
import com.obritec.domain.model.Movie
import filter.MediaTypeFilter
import java.util.Locale
import app.mapper.ListMapper
import app.mapper.MovieMapper
import app.util.ResultUtils

class GetWatchListUseCase(
    private val userRepository: UserApi,
    private val moviePageMapper: ListMapper<MovieResponse, Movie, MovieMapper>,
) {
    suspend operator fun invoke(filter: MediaTypeFilter, page: Int): Result<List<Movie>> {
        val filterString = filter.value.lowercase(Locale.getDefault())
        // The page number is passed through as given; the page's items are mapped into movies.
        return ResultUtils.toResult(
            userRepository.fetchNotifications(
                filter = filterString,
                page = page
            )
        ).map { moviePageMapper.map(it.items) }
    }
}
