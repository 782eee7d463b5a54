/*
 * Loads TV series pages for PageTvSeriesViewModel: fetchData replaces the list with the first
 * page, and loadMore appends a later page. LoadMoreCoroutine wraps loadMore as a suspend block.
 * loadMore checks whether fetchJob is the same before and after its request, so a page that
 * arrives after a refresh has started is dropped.
 */
package app.tvseries

import app.ui.base.OneShotEvent
import filter.MediaTypeFilter
import com.obritec.android.ui.tv_series.PageTvSeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Cancels any running load and fetches the first page again.
fun PageTvSeriesViewModel.fetchData() {
    fetchJob?.cancel(null)
    fetchJob = launchRequest(true) {
        getMoviesUseCase(MediaTypeFilter.TV_SERIES, sortOrder)
            .onSuccess { movies.value = it.result }
            .onFailure { handleError(it) }
    }
}

suspend fun PageTvSeriesViewModel.loadMore(page: Int) {
    val startJob = fetchJob
    getMoviesUseCase(MediaTypeFilter.TV_SERIES, sortOrder, page)
        .onSuccess { if (fetchJob === startJob) movies.value = movies.value + it.result }
        .onFailure {
            // A failed page emits a one-shot true, which the fragment turns into loadRequested on
            // its scroll listener.
            loading.value = OneShotEvent(true)
            handleError(it)
        }
}

/** The next page as the block the paging listener hands to launchWithLoading. */
class LoadMoreCoroutine(
    private val viewModel: PageTvSeriesViewModel,
    private val page: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMore(page)
}
