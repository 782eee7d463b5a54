package app.movies.page

import com.obritec.android.ui.movies.PageMoviesViewModel

/** The next page on scroll: a load still running is cancelled first, so only the latest page lands. */
fun PageMoviesViewModel.loadMore(page: Int) {
    loadJob?.cancel()
    loadJob = launchWithLoading(true) { loadMoreCoroutine(this@loadMore, page) }
}
