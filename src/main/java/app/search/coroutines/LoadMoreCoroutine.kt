package app.search.coroutines

import app.ui.base.OneShotEvent
import com.obritec.android.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SearchViewModel.loadMoreCoroutine(page: Int) {
    val safeQuery = query
    if (safeQuery.isNullOrBlank()) return
    searchUseCase(query = safeQuery.toString(), page = page, limit = 20)
        .onSuccess {
            // The new page goes after the existing items.
            state.value = state.value + it.result
        }
        .onFailure {
            // On failure, posts a loading event before reporting the error.
            loading.value = OneShotEvent(true)
            handleError(it)
        }
}

/** The next page as the block the paging listener hands to launchWithLoading. */
class LoadMoreCoroutine(
    private val viewModel: SearchViewModel,
    private val page: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMoreCoroutine(page)
}
