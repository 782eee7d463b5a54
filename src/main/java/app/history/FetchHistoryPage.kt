package app.history

import com.obritec.android.ui.history.page.PageHistoryViewModel

internal suspend fun fetchHistoryPage(
    pageViewModel: PageHistoryViewModel,
    offset: Int,
    page: Int,
) {
    // Only offset reaches the use case; page just picks replace or merge.
    val history = pageViewModel.historyUseCase(pageViewModel.filter, offset)

    history.onSuccess {
        // The first page replaces the list; later pages are merged with the current one.
        if (page == 1) {
            pageViewModel.historyState.value = it
        } else {
            // Newly fetched items follow those already shown.
            pageViewModel.historyState.value = pageViewModel.historyState.value + it
        }
    }.onFailure { pageViewModel.handleError(it) }
}
