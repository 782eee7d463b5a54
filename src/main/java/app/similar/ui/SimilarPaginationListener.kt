package app.similar.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.base.PaginationScrollListener

/** Requests the next similar page, added to the held list, when the list nears its end. */
class SimilarPaginationListener(
    private val fragment: SimilarFragment,
    layoutManager: RecyclerView.LayoutManager
) : PaginationScrollListener(layoutManager) {

    override fun onLoadMore(page: Int) {
        fragment.viewModel.launchWithLoading(true) { fragment.getRelateMovieCoroutine(similar = true) }
    }
}
