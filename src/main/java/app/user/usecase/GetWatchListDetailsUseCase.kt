/*
 * Fetches items for a media-type filter through UserApi.verifyEmail and returns them as a Kotlin
 * Result holding a list of Movie.
 */
package app.user.usecase

import app.data.api.UserApi
import filter.MediaTypeFilter
import app.mapper.MovieListItemMapper
import com.obritec.domain.model.Movie

class GetWatchListDetailsUseCase(
    private val userRepository: UserApi,
    private val watchListMapper: MovieListItemMapper
) {
    suspend operator fun invoke(filter: MediaTypeFilter): Result<List<Movie>> {
        // The filter value is sent unchanged; success data goes through mapList, and errors keep
        // their exception.
        return when (val response = userRepository.verifyEmail(filter.value)) {
            is result.Result.Success -> Result.success(watchListMapper.mapList(response.data))
            is result.Result.Error -> Result.failure(response.exception)
        }
    }
}
