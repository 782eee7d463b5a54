/*
 * Loads the next page of category results when PaginationScrollListener calls onLoadMore. Each
 * load cancels the ViewModel's previous search job. It then launches a LoadMoreCoroutine filtered
 * by the text of the selected chips, so a new page request replaces any search still running.
 */
package com.obritec.android.ui.category;

import app.ui.base.PaginationScrollListener;

import app.category.work.LoadMoreCoroutine;

import chip.ChipGroupUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import app.binding.SearchBaseBinding;

public final class CategoryPagingListener extends PaginationScrollListener {

    public final CategoryFragment fragment;

    @Override
    public final void onLoadMore(int page) {
        CategoryViewModel viewModel = this.fragment.getViewModel();
        ChipGroup chipGroup = ((SearchBaseBinding) this.fragment.getBinding()).chipGroup;
        Intrinsics.checkNotNullExpressionValue(chipGroup, "binding.chipGroup");
        String selectedChips = ChipGroupUtils.getSelectedChipsText(chipGroup);
        // Cancelling first keeps an older, slower request from delivering results after the newer
        // one. The new job is stored back on the ViewModel so the next call can cancel it.
        Job previousJob = viewModel.searchJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        viewModel.searchJob = viewModel.launchWithLoading(true, new LoadMoreCoroutine(viewModel, page, selectedChips, null));
    }

    public CategoryPagingListener(CategoryFragment fragment, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }
}
