/*
 * Waits 500 ms, then cancels any running search job, empties state and starts a new
 * FetchDataCoroutine through launchWithLoading. It keeps that job in searchJob so the next search
 * can cancel it.
 */
package app.search.coroutines

import com.obritec.android.ui.search.SearchViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SearchViewModel.searchCoroutine() {
    delay(500)
    searchJob?.cancel()
    state.value = emptyList()
    searchJob = launchWithLoading(true, FetchDataCoroutine(this, null))
}

/** The debounced search as the block the fragment hands to launchWithLoading. */
class SearchCoroutine(
    private val viewModel: SearchViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchCoroutine()
}
