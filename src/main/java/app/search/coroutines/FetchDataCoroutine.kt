package app.search.coroutines

import com.obritec.android.ui.search.SearchViewModel

suspend fun SearchViewModel.fetchDataCoroutine() {
    val safeQuery = query
    // A null or blank query skips the request, leaving state unchanged.
    if (safeQuery.isNullOrBlank()) return
    // Always fetches page 1 and replaces the whole result list.
    searchUseCase.search(query = safeQuery.toString(), page = 1, size = 20)
        .onSuccess { state.value = it.result }
        .onFailure { handleError(it) }
}
