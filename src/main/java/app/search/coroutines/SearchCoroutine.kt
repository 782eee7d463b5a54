package app.search.coroutines

import com.obritec.android.ui.search.SearchViewModel
import kotlinx.coroutines.delay

suspend fun SearchViewModel.searchCoroutine() {
    // Waits 500 ms before cancelling the previous job and clearing results.
    delay(500)
    // Keeps at most one fetch job running from here.
    searchJob?.cancel()
    state.value = emptyList()
    searchJob = launchWithLoading(showLoadingOnStart = true) {
        fetchDataCoroutine()
    }
}
