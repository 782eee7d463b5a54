/*
 * Loads the next page of history through the fragment's view model when the list scrolls near its
 * end.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.PaginationScrollListener;

import com.obritec.android.ui.history.page.PageHistoryViewModel;

public final class HistoryPaginationListener extends PaginationScrollListener {
    public final PageHistoryFragment fragment;

    public HistoryPaginationListener(PageHistoryFragment pageHistoryFragment, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = pageHistoryFragment;
    }

    @Override // app.ui.base.PaginationScrollListener
    public final void onLoadMore(int i) {
        PageHistoryViewModel viewModel = this.fragment.getViewModel();
        // The offset assumes 20 items per page: page 3 starts at (3 - 1) * 20 = 40.
        viewModel.launchWithLoading(true, new LoadHistoryCoroutine(viewModel, (i - 1) * 20, i, null));
    }
}
