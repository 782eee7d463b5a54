/*
 * Writes a movie to watch history through the view model's addToHistoryUseCase. The extension
 * function starts the write in viewModelScope and returns at once, while the job class runs it in
 * whatever coroutine invokes it.
 */
package app.episodelist.coroutine

import androidx.lifecycle.viewModelScope
import com.obritec.android.ui.episodelist.EpisodeListViewModel
import com.obritec.domain.model.Movie
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun EpisodeListViewModel.addToHistory(movie: Movie) {
    viewModelScope.launch {
        addToHistoryUseCase.addToHistory(movie)
    }
}

/** The history write as a block for launchWithLoading; the continuation is unused. */
class AddToHistoryJob(
    private val viewModel: EpisodeListViewModel,
    private val movie: Movie,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the history write returns, and ignores the scope it is given.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addToHistoryUseCase.addToHistory(movie)
    }
}
