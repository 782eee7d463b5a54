/*
 * Loads the top-search movies into state and passes failures to handleError; the class wraps this
 * as a block for launchWithLoading.
 */
package app.search.coroutines

import com.obritec.android.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SearchViewModel.getTopSearchCoroutine() {
    // Clearing first means a failed load leaves an empty list rather than old entries.
    state.value = emptyList()
    topSearchUseCase.loadMovies()
        .onSuccess { state.value = it }
        .onFailure { handleError(it) }
}

/** The top searches as the block the fragment hands to launchWithLoading. */
class GetTopSearchCoroutine(
    private val viewModel: SearchViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getTopSearchCoroutine()
}
