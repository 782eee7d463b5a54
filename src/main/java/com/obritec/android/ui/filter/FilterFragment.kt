/*
 * Drives a filter screen where five chip lists (genre, country, media type, quality and release)
 * are filled from view model flows, and a grid shows the movies the view model returns for the
 * chosen filters. onData starts one collector per flow and then loads the genres. Submit gathers
 * the chosen chips, hands them to the view model, shows them as a chip row, rewinds the grid and
 * its scroll listener, and replaces any running load job. Reset clears every chip list. The scroll
 * listener is reopened for paging when the view model's error event carries true.
 */
package com.obritec.android.ui.filter

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import com.obritec.android.R
import app.filter.coroutines.ChipActionHandler
import app.filter.coroutines.ChipListAdapter
import app.filter.coroutines.FilterChipAdapter
import app.filter.coroutines.HiltFragmentBase
import app.filter.coroutines.SingleChoiceChipAdapter
import app.episodelist.coroutine.EpisodeActionListener
import app.model.Filter2
import app.movie.ui.MovieGridAdapter
import app.binding.FilterFragmentBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FilterFragment : HiltFragmentBase<FilterFragmentBinding, FilterViewModel>() {
    private val movieAdapter by lazy {
        MovieGridAdapter(EpisodeActionListener(1, this))
    }

    /**
     * Built on first use, which happens in bindViews; movieRecycler must already have a layout
     * manager by then, or the !! throws.
     */
    private val scrollListener by lazy {
        FilterScrollListener(
            this,
            binding.movieRecycler.layoutManager!!
        )
    }

    val genreAdapter by lazy { ChipListAdapter() }
    val countryAdapter by lazy { SingleChoiceChipAdapter() }
    private val typeAdapter by lazy { SingleChoiceChipAdapter() }
    val qualityAdapter by lazy { SingleChoiceChipAdapter() }
    val releaseAdapter by lazy { SingleChoiceChipAdapter() }

    /** The media type choices (a chosen type chip's removal selects the first again). */
    val mediaAdapter: SingleChoiceChipAdapter
        get() = typeAdapter

    /**
     * Shows the filters last applied by submit as a row of chips in filterRecycler.
     */
    private val selectedChipAdapter by lazy {
        FilterChipAdapter(
            ChipActionHandler(this, 0)
        )
    }

    override val viewModel by viewModels<FilterViewModel>()

    override fun getLayoutResId(): Int =
        R.layout.fragment_filter

    override fun onData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run while the view lifecycle is at least CREATED. They are cancelled
            // when the view is destroyed, and restarted if it reaches CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.genreItems.collectLatest {
                        genreAdapter.submitList(it)
                    }
                }
                launch {
                    viewModel.countryItems.collectLatest {
                        countryAdapter.submitList(it)
                    }
                }
                launch {
                    viewModel.releaseItems.collectLatest {
                        releaseAdapter.submitList(it)
                    }
                }
                launch {
                    viewModel.typeItems.collectLatest {
                        typeAdapter.submitList(it)
                    }
                }
                launch {
                    viewModel.qualityItems.collectLatest {
                        qualityAdapter.submitList(it)
                    }
                }
                // The movie grid only shows what the view model emits here; submit itself never
                // touches movieAdapter.
                launch {
                    viewModel.filterItems.collectLatest {
                        movieAdapter.submitList(it)
                    }
                }
                launch {
                    viewModel.loading.collectLatest {
                        binding.setEnabled(it)
                    }
                }
                launch {
                    // One-shot event: a true value allows the list to load more pages again
                    viewModel.errorState.collectLatest { event ->
                        val canLoadMore = event.getContentIfNotHandled()
                        // getContentIfNotHandled gives null once the event was consumed, so a
                        // replayed value on recollection does not reopen paging twice.
                        if (canLoadMore != null && canLoadMore) {
                            scrollListener.canLoad = true
                        }
                    }
                }
            }
        }
        // The genre chips stay empty until this load feeds genreItems.
        viewModel.launchWithLoading(true) { viewModel.loadGenres() }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.buttonSubmit -> {
                // Loading is set before the old job is cancelled, so the collector at the loading
                // flow updates the binding at once rather than waiting for the new job.
                viewModel.loading.value = true
                val filterItems = collectSelectedItems()
                viewModel.applyFilterItems(filterItems)
                selectedChipAdapter.submitList(filterItems)
                // The grid is rewound and the listener reset before the new load, so paging counts
                // start again from the first page of the new filter.
                binding.movieRecycler.scrollToPosition(0)
                scrollListener.reset()
                // Cancelling the previous job stops results from the old filter arriving after the
                // new one starts.
                viewModel.loadJob?.cancel()
                viewModel.loadJob = viewModel.launchWithLoading(true) { viewModel.loadData() }
            }

            R.id.buttonFilter -> viewModel.loading.value = false
            R.id.buttonBack -> navigateBack(null, null)
            R.id.buttonReset -> {
                qualityAdapter.clearSelection()
                typeAdapter.clearSelection()
                releaseAdapter.clearSelection()
                // Genre items are changed in place, so submitList would see no difference; each
                // row that was unchecked is notified by hand.
                genreAdapter.apply {
                    currentList.forEachIndexed { index, item ->
                        if (item.checked) {
                            item.checked = false
                            notifyItemChanged(index, item)
                        }
                    }
                }
                countryAdapter.resetSelection()
            }
        }
    }

    override fun getClickableViews(binding: FilterFragmentBinding): List<MaterialButton> {
        return listOf(
            binding.backButton,
            binding.resetButton,
            binding.submitButton,
            binding.filterButton
        )
    }

    override fun bindViews() {
        binding.apply {
            releasesRecycler.setHasFixedSize(true)
            qualityRecycler.setHasFixedSize(true)
            typesRecycler.setHasFixedSize(true)
            movieRecycler.setHasFixedSize(true)
            // Accessing scrollListener here creates it, and then its layout manager is set again
            // to the grid's current one.
            scrollListener.layoutManager = movieRecycler.layoutManager!!
            movieRecycler.addOnScrollListener(scrollListener)

            genresRecycler.layoutManager = createFlexBoxLayout
            countriesRecycler.layoutManager = createFlexBoxLayout
            releasesRecycler.layoutManager = createFlexBoxLayout
            typesRecycler.layoutManager = createFlexBoxLayout
            qualityRecycler.layoutManager = createFlexBoxLayout

            movieRecycler.adapter = movieAdapter
            filterRecycler.adapter = selectedChipAdapter
            releasesRecycler.adapter = releaseAdapter
            qualityRecycler.adapter = qualityAdapter
            typesRecycler.adapter = typeAdapter
            genresRecycler.adapter = genreAdapter
            countriesRecycler.adapter = countryAdapter
        }
    }

    /**
     * Returns a new manager on each access, because one RecyclerView layout manager cannot serve
     * two lists.
     */
    private inline val createFlexBoxLayout: FlexboxLayoutManager
        get() = FlexboxLayoutManager(binding.root.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

    /** The choices now checked, as the submit button applies them. */
    fun getCheckedItems(): ArrayList<Filter2> = collectSelectedItems()

    /**
     * For example, with type "Movie" and release "2020" chosen, no quality or country, and genres
     * A and B checked, the result is [Movie, 2020, A, B]. selectedId also becomes -1 because no
     * country is chosen.
     */
    private fun collectSelectedItems(): ArrayList<Filter2> {
        if (countryAdapter.selectedItem == null) viewModel.selectedId = -1
        return arrayListOf(
            typeAdapter.selectedItem,
            qualityAdapter.selectedItem,
            releaseAdapter.selectedItem,
            countryAdapter.selectedItem
        ).apply {
            // Genres are appended after the single-choice picks, and filterNotNullTo then drops
            // the nulls of the lists with nothing chosen.
            addAll(genreAdapter.currentList.filter { it.checked })
        }.filterNotNullTo(ArrayList())
    }
}
