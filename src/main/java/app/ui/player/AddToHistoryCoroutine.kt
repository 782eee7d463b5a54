package app.ui.player

import com.obritec.android.ui.select_player.SelectPlayerViewModel
import com.obritec.domain.model.Movie

/**
 * Adds the movie to the watch history; the result is ignored.
 */
class AddToHistoryCoroutine(private val model: SelectPlayerViewModel,private val movie: Movie?) {
    suspend operator fun invoke() {
        // A null movie is passed through as is, and failures are not reported here.
        model.addToHistoryUseCase.addToHistory(movie)
    }
}
