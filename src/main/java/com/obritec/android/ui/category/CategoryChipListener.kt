package com.obritec.android.ui.category

import app.binding.SearchBaseBinding
import app.category.work.FetchDataCoroutine
import app.util.ChipGroupUtils
import com.google.android.material.chip.ChipGroup

/**
 * The category screen's filter chips (kind 7): a change of the checked chip stops the list's
 * scroll, makes the checked chip's value the current query and fetches the list for it again,
 * cancelling the fetch still running.
 */
internal class CategoryChipListener(
    private val kind: Int,
    private val binding: SearchBaseBinding,
    private val fragment: CategoryFragment
) : ChipGroup.OnCheckedStateChangeListener {

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        binding.recyclerMovie.stopScroll()
        fragment.movieAdapter.notifyDataSetChanged()
        val viewModel = fragment.viewModel
        viewModel.currentQuery = ChipGroupUtils.getCheckedValue(binding.chipGroup)
        val query = ChipGroupUtils.getCheckedValue(binding.chipGroup)
        viewModel.searchJob?.cancel()
        viewModel.searchJob = viewModel.launchWithLoading(true, FetchDataCoroutine(true, viewModel, query, null))
    }
}
