/*
 * For an authenticated user, calls removeFromHistory with the movie id. Otherwise it builds a
 * FavoriteRequest from the movie and sends it through updateProfile, and either way that call's
 * value is the result.
 */
package app.movie.usecase

import app.data.api.ContentApi
import app.data.api.UserApi
import app.util.value
import com.obritec.domain.model.Movie
import entity.FavoriteRequest

class SaveMovieUseCase(
    private val movieRepository: ContentApi,
    private val userRepository: UserApi
) {
    suspend fun saveMovie(movie: Movie) = if (userRepository.isAuthenticated()) {
        movieRepository.removeFromHistory(movie.id).value
    } else {
        // Copies the movie's fields one to one, with type taken as the media type's value.
        val request = FavoriteRequest(
            id = movie.id,
            title = movie.title,
            type = movie.mediaType.value,
            posterUrl = movie.posterUrl,
            backdropUrl = movie.backdropUrl,
            releaseDate = movie.releaseDate
        )
        movieRepository.updateProfile(request).value
    }
}
