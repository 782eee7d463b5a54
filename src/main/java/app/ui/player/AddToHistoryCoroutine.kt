package app.ui.player

import com.obritec.android.ui.select_player.SelectPlayerViewModel
import com.obritec.domain.model.Movie

/**
 * Adds the movie to the watch history; the result is ignored.
 */
class AddToHistoryCoroutine(private val model: SelectPlayerViewModel,private val movie: Movie) {
    suspend operator fun invoke() {
        // Failures are not reported here.
        model.addToHistoryUseCase.addToHistory(movie)
    }
}
