/*
 * Loads the next page of filter results as the list scrolls. Each call cancels the view model's
 * running page job, then starts a LoadFilterPage job and stores it in loadJob so the following
 * call can cancel it.
 */
package com.obritec.android.ui.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.PaginationScrollListener;

import paging.LoadFilterPage;

import kotlinx.coroutines.CompletableJob;

public final class FilterScrollListener extends PaginationScrollListener {
    public final FilterFragment fragment;

    public FilterScrollListener(final FilterFragment fragment, final RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(final int n) {
        final FilterViewModel viewModel = this.fragment.getViewModel();
        // A page load still running is cancelled before the next one starts.
        final kotlinx.coroutines.Job loadJob = viewModel.loadJob;
        if (loadJob != null) {
            loadJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // The new job replaces loadJob, so only the latest page load is ever cancelled by the next
        // call.
        viewModel.loadJob = viewModel.launchWithLoading(true, new LoadFilterPage(viewModel, n, null));
    }
}
