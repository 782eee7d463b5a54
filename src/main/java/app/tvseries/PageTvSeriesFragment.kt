/*
 * Shows TV series in a grid that pages on scroll and reloads on swipe. onCreate sets the view
 * model's sort order from the arguments. bindViews wires the refresh listener, the scroll listener
 * and the adapter. onViewsReady collects movies into the adapter and loading events into the
 * scroll listener, then fetches the first page.
 */
package app.tvseries

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import filter.SortOrder
import com.obritec.android.R
import com.obritec.android.ui.tv_series.PageTvSeriesViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import home.adapter.ActionCallback
import app.deviceinfo.getSerializableCompat
import app.binding.MovieListBinding
import app.movie.ui.TvSeriesGridAdapter

class PageTvSeriesFragment :
    HiltPagedFragmentBase<PageTvSeriesViewModel, MovieListBinding>(), SwipeRefreshLayout.OnRefreshListener {

    override val viewModel by viewModels<PageTvSeriesViewModel>()
    override fun getLayoutResId(): Int = R.layout.page_movie
    val isRefreshable: Boolean get() = true
    /**
     * The listener is reset before fetchData, so paging counts start again with the new first
     * page.
     */
    override fun onRefresh() {
        binding.movieList.stopScroll()
        binding.refreshLayout.isRefreshing = false
        scrollListener.reset()
        viewModel.fetchData()
    }

    private val adapter by lazy { TvSeriesGridAdapter(ActionCallback(3, this)) }

    /**
     * Lazy, and needs a non-null layout manager on movieList, so the first access must come after
     * binding is set up.
     */
    private val scrollListener: TvSeriesPaginationListener by lazy {
        TvSeriesPaginationListener(
            this,
            binding.movieList.layoutManager!!
        )
    }

    override fun onViewsReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run while the view is at least CREATED and are started again if it
            // returns to that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { viewModel.movies.collectLatest { adapter.submitList(it) } }
                launch {
                    viewModel.loading.collectLatest {
                        // getContentIfNotHandled yields each event once, and "== true" also covers
                        // a null result.
                        if (it.getContentIfNotHandled() == true) {
                            scrollListener.loadRequested = true
                        }
                    }
                }
            }
        }
        // Fetches only when the list is empty, so a new view over a view model that still holds
        // data keeps the loaded pages.
        if (viewModel.movies.value.isEmpty()) viewModel.fetchData()
    }

    override fun bindViews() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.movieList.setHasFixedSize(true)
        scrollListener.layoutManager = binding.movieList.layoutManager!!
        binding.movieList.addOnScrollListener(scrollListener)
        binding.movieList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is absent, the view model keeps its own sortOrder, and the first fetch
        // uses that.
        getSerializableCompat("ARGS_PAGE_TYPE", SortOrder::class)?.let { viewModel.sortOrder = it }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
