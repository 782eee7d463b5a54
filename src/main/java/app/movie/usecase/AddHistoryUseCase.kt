package app.movie.usecase

import app.data.api.ContentApi
import app.util.toTimestamp
import app.util.value
import com.obritec.domain.model.Movie
import entity.HistoryRequest
import java.util.Date

class AddHistoryUseCase(
    private val movieRepository: ContentApi
) {
    suspend fun addToHistory(movie: Movie): Result<Unit> {
        // Builds the history entry from the movie. createdAt (view_date) is stamped with the current
        // time at the moment this runs.
        val request = HistoryRequest(
            id = movie.id,
            title = movie.title,
            type = movie.mediaType.value,
            posterUrl = movie.posterUrl,
            backdropUrl = movie.backdropUrl,
            releaseDate = movie.releaseDate,
            createdAt = Date().toTimestamp()

        )
        return movieRepository.insertHistory(request).value
    }
}
