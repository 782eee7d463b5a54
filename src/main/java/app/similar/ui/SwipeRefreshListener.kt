/*
 * Handles pull-to-refresh on the similar page. It hides the spinner, resets the view model's
 * paging counters and reloads the first page, which replaces the held list.
 */
package app.similar.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Reloads the similar list from its first page. */
class SwipeRefreshListener(private val fragment: SimilarFragment) : SwipeRefreshLayout.OnRefreshListener {

    /**
     * The spinner is stopped only when the fragment's root view is the SwipeRefreshLayout.
     */
    override fun onRefresh() {
        (fragment.view as? SwipeRefreshLayout)?.isRefreshing = false
        val viewModel = fragment.viewModel
        // The counters are reset before the launch, so the load starts at page 1 with no known
        // page count.
        viewModel.pageCount = 0
        viewModel.page = 1
        viewModel.launchWithLoading(true) { fragment.getRelateMovieCoroutine(similar = false) }
    }
}
