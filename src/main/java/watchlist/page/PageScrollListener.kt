/*
 * Turns the base listener's load-more calls into view-model loads of that page for the fragment's
 * list type. A null or non-linear layout manager makes construction fail.
 */
package watchlist.page

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.PaginationScrollListener

class PageScrollListener(
    private val fragment: PageWatchListFragment,
    layoutManager: RecyclerView.LayoutManager?
)
    : PaginationScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int) {
        fragment.getViewModel().loadWatchList(page, fragment.listType)
    }
}
