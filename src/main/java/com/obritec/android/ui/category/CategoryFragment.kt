/*
 * Shows a grid of movies for the category shortcut passed in the navigation arguments, with a row
 * of filter chips built from that shortcut's categories. onCreate pushes the shortcut into the
 * view model. onViewsReady then collects three flows: the shortcut state sets the title and
 * rebuilds the chips, the movie list feeds the adapter, and loading events mark the paging
 * listener. Pull-to-refresh and the first display of an empty list both cancel any running search
 * job. Each then starts a new fetch keyed by the value of the checked chip.
 */
package com.obritec.android.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.SearchBaseBinding
import app.category.work.CategoryFragmentArgs
import app.category.work.ClickHandler
import app.category.work.FetchDataCoroutine
import app.category.work.HiltCategoryFragment
import app.movie.ui.MovieGridAdapter
import com.obritec.android.ui.category.CategoryChipListener as QualityChipListener
import app.util.ChipGroupUtils
import app.view.BindingAdapters
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.obritec.android.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class CategoryFragment : HiltCategoryFragment<CategoryViewModel, SearchBaseBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override val viewModel: CategoryViewModel by viewModels()
    private val args by navArgs<CategoryFragmentArgs>()

    /**
     * Held by the fragment rather than the view, so one adapter instance is reused when the view
     * is recreated.
     */
    val movieAdapter by lazy {
        MovieGridAdapter(ClickHandler(0, this))
    }
    /**
     * The layout manager is read with !!, so the first access must come after the recycler is
     * bound with a layout manager.
     */
    private val pagingListener by lazy {
        CategoryPagingListener(
            this,
            getBinding().recyclerMovie.layoutManager!!
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists, so the shortcut collector in onViewsReady receives it as the
        // current value on its first emission.
        viewModel.shortcutsState.value = args.shortcut
    }

    override fun onRefresh() {
        with(getBinding()) {
            // Stopping the fling first keeps scroll callbacks from reaching the paging listener
            // just after it is reset.
            recyclerMovie.stopScroll()
            pagingListener.reset()
            refreshLayout.isRefreshing = false
            val key = ChipGroupUtils.getCheckedValue(chipGroup)
            // Cancelling the previous job keeps an older fetch from completing after the new one
            // and overwriting its results.
            viewModel.searchJob?.cancel()
            viewModel.searchJob = viewModel.launchWithLoading(true, FetchDataCoroutine(false, viewModel, key, null))
        }
    }

    override fun bindViews() {
        with(getBinding()) {
            refreshLayout.setOnRefreshListener(this@CategoryFragment)
            recyclerMovie.setHasFixedSize(true)
            // The lazy listener can outlive a destroyed view, so it is pointed at the layout
            // manager of the current recycler on every bind.
            pagingListener.layoutManager = recyclerMovie.layoutManager!!
            recyclerMovie.addOnScrollListener(pagingListener)
            recyclerMovie.adapter = movieAdapter
            chipGroup.setOnCheckedStateChangeListener(
                QualityChipListener(7, this, this@CategoryFragment)
            )
        }
    }

    override fun onViewsReady() {
        // observe the view model state while the fragment is created
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, these collectors run from view creation until the view is destroyed,
            // including while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.shortcutsState.collectLatest { items ->
                        getBinding().apply {
                            // set visibility of the list
                            horizontalScrollView.setVisibility(
                                if (items.categories.isNotEmpty()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            )
                            // set the title
                            buttonBack.text = items.title
                            // rebuild the filter chips and keep one of them checked
                            val checkedId = viewModel.currentQuery
                            // Each emission rebuilds the chips from scratch, so chips from earlier
                            // emissions are not duplicated.
                            if (chipGroup.childCount != 0) {
                                chipGroup.removeAllViews()
                            }
                            for (filter in items.categories) {
                                val chip = LayoutInflater.from(chipGroup.context)
                                    .inflate(R.layout.item_chip_tab, chipGroup, false) as? Chip
                                chip?.apply {
                                    // A unique view id lets the ChipGroup track which chip is
                                    // checked, while the filter id is carried in the tag.
                                    id = View.generateViewId()
                                    tag = filter.id
                                    text = filter.name
                                    isChecked = filter.id == checkedId
                                }
                                chipGroup.addView(chip)
                            }
                            // If no chip matched currentQuery, the first chip is checked, so
                            // whenever chips exist exactly one holds a value for fetching.
                            if (chipGroup.childCount != 0 && chipGroup.checkedChipId == View.NO_ID) {
                                chipGroup.check(BindingAdapters.firstChild(chipGroup).id)
                            }
                        }
                    }
                }
                launch {
                    viewModel.categoriesState.collectLatest { items ->
                        movieAdapter.submitList(items)
                    }
                }
                launch {
                    // Each loading event is handled once; only a true value sets loadRequested,
                    // and nothing here clears it.
                    viewModel.loadingState2.collectLatest { event ->
                        event.getContentIfNotHandled()?.let { loading ->
                            if (loading) {
                                pagingListener.loadRequested = true
                            }
                        }
                    }
                }
            }
        }

        // check if there are any currently stored movies
        if (viewModel.categoriesState.value.isEmpty()) {
            with(getBinding()) {
                val key = ChipGroupUtils.getCheckedValue(chipGroup)
                viewModel.searchJob?.cancel()
                viewModel.searchJob = viewModel.launchWithLoading(true, FetchDataCoroutine(false, viewModel, key, null))
            }
        }
    }

    /** The current view's binding; the paging listener reads it too. */
    fun getBinding(): SearchBaseBinding = binding

    override fun getLayoutResId(): Int =
        R.layout.fragment_category

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            // Back pops or navigates with no arguments, and the search button opens the search
            // destination.
            R.id.buttonBack -> popOrNavigate(null, null)
            R.id.buttonSearch -> navigateToAction(R.id.gotoSearch)
        }
    }

    override fun getClickableViews(binding: SearchBaseBinding): List<MaterialButton> {
        return with(binding as SearchBaseBinding) {
            listOf(buttonBack, buttonSearch)
        }
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
