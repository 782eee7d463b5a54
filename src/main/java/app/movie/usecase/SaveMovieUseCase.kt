package app.movie.usecase

import app.data.api.ContentApi
import app.data.api.FavoriteRequest
import app.data.api.UserApi
import app.util.value
import com.obritec.domain.model.Movie

class SaveMovieUseCase(
    private val movieRepository: ContentApi,
    private val userRepository: UserApi
) {
    /**
     * Signed-in users send only the id. Guests send a full FavoriteRequest with the movie's
     * details.
     */
    suspend fun saveMovie(movie: Movie) = if (userRepository.isAuthenticated()) {
        movieRepository.removeFromHistory(movie.id).value
    } else {
        // watchedOn stays null here, while the history request stamps the current time.
        val request = FavoriteRequest(
            id = movie.id,
            title = movie.title,
            mediaType = movie.media.id,
            mediaCover = movie.poster,
            backdropCover = movie.backdrop,
            rating = movie.rating,
            releaseYear = movie.releaseYear(),
            runtime = movie.runtime(),
            watchedOn = null
        )
        movieRepository.updateProfile(request).value
    }
}
