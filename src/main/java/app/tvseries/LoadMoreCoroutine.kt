package app.tvseries

import app.ui.base.OneShotEvent
import filter.MediaTypeFilter
import com.obritec.android.ui.tv_series.PageTvSeriesViewModel

// Cancels any running load and fetches the first page again.
fun PageTvSeriesViewModel.fetchData() {
    // Cancelling first stops an older request from overwriting the newer result.
    fetchJob?.cancel(null)
    fetchJob = launchRequest(true) {
        getMoviesUseCase(MediaTypeFilter.TV_SERIES, sortOrder)
            .onSuccess { movies.value = it.result }
            .onFailure { handleError(it) }
    }
}

suspend fun PageTvSeriesViewModel.loadMore(page: Int) {
    getMoviesUseCase(MediaTypeFilter.TV_SERIES, sortOrder, page)
        .onSuccess { movies.value = it.result + movies.value }
        .onFailure {
            // On failure, the loading event fires and the fragment marks a load as requested.
            loading.value = OneShotEvent(true)
            handleError(it)
        }
}
