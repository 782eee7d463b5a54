package app.search.coroutines

import com.obritec.android.ui.search.SearchViewModel

suspend fun SearchViewModel.getTopSearchCoroutine() {
    // Clears old results first so they aren't shown while the top list loads.
    state.value = emptyList()
    topSearchUseCase.loadMovies()
        .onSuccess { state.value = it }
        .onFailure { handleError(it) }
}
