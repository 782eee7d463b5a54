package app.search.coroutines

import app.ui.base.OneShotEvent
import com.obritec.android.ui.search.SearchViewModel

suspend fun SearchViewModel.loadMoreCoroutine(page: Int) {
    val safeQuery = query
    if (safeQuery.isNullOrBlank()) return
    searchUseCase.search(query = safeQuery.toString(), page = page, size = 20)
        .onSuccess {
            // The new page goes before the existing items, not after them.
            state.value = it.result + state.value
        }
        .onFailure {
            // On failure, posts a loading event before reporting the error.
            loading.value = OneShotEvent(true)
            handleError(it)
        }
}
