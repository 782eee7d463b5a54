package app.movie.usecase

import app.data.api.ContentApi
import app.data.api.HistoryRequest
import app.util.toTimestamp
import app.util.value
import com.obritec.domain.model.Movie
import java.util.Date

class AddHistoryUseCase(
    private val movieRepository: ContentApi
) {
    suspend fun addToHistory(movie: Movie): Result<Unit> {
        // Builds the history entry from the movie. watchedOn is stamped with the current time at
        // the moment this runs.
        val request = HistoryRequest(
            id = movie.id,
            title = movie.title,
            mediaType = movie.media.id,
            mediaCover = movie.poster,
            backdropCover = movie.backdrop,
            rating = movie.rating,
            releaseYear = movie.releaseYear(),
            runtime = movie.runtime(),
            watchedOn = Date().toTimestamp()

        )
        return movieRepository.insertHistory(request).value
    }
}
