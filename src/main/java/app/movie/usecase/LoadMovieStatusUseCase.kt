/*
 * Picks a repository call by login state and returns its value: markWatched for an authenticated
 * user, markUnwatched otherwise, both keyed only by the movie id.
 */
package app.movie.usecase

import app.data.api.ContentApi
import app.data.api.UserApi
import app.util.value
import com.obritec.domain.model.Movie

class LoadMovieStatusUseCase(
    private val movieRepository: ContentApi,
    private val userRepository: UserApi
) {
    suspend fun loadMovieStatus(movie: Movie) = if (userRepository.isAuthenticated()) {
        movieRepository.markWatched(movie.id).value
    } else {
        movieRepository.markUnwatched(movie.id).value
    }
}
