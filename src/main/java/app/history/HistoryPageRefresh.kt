package app.history

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.MovieListBinding

/** A history page's pull to refresh (kind 0 of HistoryRefreshListener): reloads the first page. */
class HistoryPageRefresh(
    private val binding: MovieListBinding,
    private val fragment: PageHistoryFragment,
    private val kind: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        binding.movieList.stopScroll()
        binding.refreshLayout.isRefreshing = false
        fragment.scrollListener.reset()
        val viewModel = fragment.viewModel
        viewModel.launchWithLoading(true, LoadHistoryCoroutine(viewModel, 0, 1, null))
    }
}
