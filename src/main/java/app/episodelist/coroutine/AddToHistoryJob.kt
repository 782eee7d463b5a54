package app.episodelist.coroutine

import androidx.lifecycle.viewModelScope
import com.obritec.android.ui.episodelist.EpisodeListViewModel
import com.obritec.domain.model.Movie
import kotlinx.coroutines.launch

/**
 * Runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
fun EpisodeListViewModel.addToHistory(movie: Movie) {
    viewModelScope.launch {
        addToHistoryUseCase.addToHistory(movie)
    }
}
