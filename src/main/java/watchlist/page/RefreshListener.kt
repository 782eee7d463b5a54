package watchlist.page

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ListRefreshBinding

/** A watch-list page's pull to refresh: paging starts again and the first page is reloaded. */
class RefreshListener(
    private val binding: ListRefreshBinding,
    private val fragment: PageWatchListFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = false
        fragment.layoutListener.reset()
        fragment.getViewModel().loadWatchList(1, fragment.listType)
    }
}
