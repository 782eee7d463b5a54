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
            // Newly fetched items go ahead of those already shown.
            pageViewModel.historyState.value = it + pageViewModel.historyState.value
        }
    }.onFailure { pageViewModel.handleError(it) }
}
