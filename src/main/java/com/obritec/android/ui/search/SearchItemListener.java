package com.obritec.android.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.PaginationScrollListener;

import app.search.coroutines.LoadMoreCoroutine;

import kotlinx.coroutines.CompletableJob;

public final class SearchItemListener extends PaginationScrollListener {
    public final SearchFragment fragment;

    @Override
    public final void onLoadMore(int page) {
        SearchViewModel viewModel = fragment.getViewModel();
        kotlinx.coroutines.Job job = viewModel.searchJob;
        // The earlier job gets cancel(null) before the field is overwritten, so its handle is not
        // dropped while it may still run.
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        viewModel.searchJob = viewModel.launchWithLoading(true, new LoadMoreCoroutine(viewModel, page, null));
    }

    public SearchItemListener(SearchFragment fragment, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }
}
