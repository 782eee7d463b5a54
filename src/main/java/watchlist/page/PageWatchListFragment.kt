/*
 * Shows one media type's watch list in a paged, pull-to-refresh recycler view. Setup reads the
 * type, wires the adapter, paging and refresh, then loads page one. onData feeds each list into
 * the adapter and, when an error event asks for more, sets the listener's loadRequested flag.
 */
package watchlist.page

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ListRefreshBinding
import app.category.work.ClickHandler
import app.deviceinfo.getSerializableCompat
import app.movie.ui.MovieDetailAdapter
import watchlist.page.WatchListPageBase as BaseFragment
import com.obritec.android.R
import com.obritec.android.ui.watch_list.page.PageWatchListViewModel
import dagger.hilt.android.AndroidEntryPoint
import filter.MediaTypeFilter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PageWatchListFragment : BaseFragment<PageWatchListViewModel, ListRefreshBinding>() {

    override val viewModel: PageWatchListViewModel by viewModels()
    var listType: MediaTypeFilter = MediaTypeFilter.MOVIE
    private val adapter by lazy { MovieDetailAdapter(ClickHandler(3, this)) }

    /**
     * This is built on first use in onViewCreated, so the binding must already exist by then.
     */
    val layoutListener by lazy {
        PageScrollListener(this, layoutManager = binding.recyclerView.layoutManager)
    }

    override fun getLayoutId(): Int = R.layout.page_watch_list

    override fun usesDefaultToolbar(): Boolean = true

    override fun onViewCreated() {
        // A missing or unreadable argument falls back to MOVIE, the same as the field's default.
        listType = getSerializableCompat("EXTRA_TYPE", MediaTypeFilter::class) ?: MediaTypeFilter.MOVIE
        binding.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
            // This throws if the layout gives the recycler view no layout manager.
            layoutListener.layoutManager = recyclerView.layoutManager!!
            recyclerView.addOnScrollListener(layoutListener)
            swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, this@PageWatchListFragment))
        }
        // Pages start at 1, and later pages come from the scroll listener's onLoadMore.
        viewModel.loadWatchList(1, listType)
    }

    override fun onData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least CREATED and is cancelled once it drops
            // below that.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.uiState.collect { list ->
                        adapter.submitList(list)
                    }
                }
                launch {
                    viewModel.error.collectLatest { event ->
                        event.getContentIfNotHandled()?.let { loadMore ->
                            if (loadMore) {
                                // Only a true payload flags the listener, so false or
                                // already-handled events change nothing.
                                layoutListener.loadRequested = true
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val CLASS_INIT = 0

        /**
         * The type is stored under EXTRA_TYPE, the key that onViewCreated reads back.
         */
        fun newInstance(type: MediaTypeFilter) = PageWatchListFragment().apply {
            arguments = bundleOf("EXTRA_TYPE" to type)
        }
    }
}
