/*
 * Loads page 1, up to 20 results, for the view model's query into state and sends failures to
 * handleError; the class wraps this as a launchable block.
 */
package app.search.coroutines

import com.obritec.android.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SearchViewModel.fetchDataCoroutine() {
    val safeQuery = query
    // A null or blank query skips the request and leaves state as it was.
    if (safeQuery.isNullOrBlank()) return
    searchUseCase(query = safeQuery.toString(), page = 1, limit = 20)
        .onSuccess { state.value = it.result }
        .onFailure { handleError(it) }
}

/** The first page of the query's results as the block handed to launchWithLoading. */
class FetchDataCoroutine(
    private val viewModel: SearchViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchDataCoroutine()
}
