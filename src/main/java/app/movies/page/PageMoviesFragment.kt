/*
 * Shows a grid of movies for one sort order, with pull-to-refresh and paging on scroll. onCreate
 * copies the sort order from the arguments into the view model, setupViews attaches the refresh
 * listener, the paging scroll listener and the adapter, and onData starts collecting view model
 * state. Each list emitted by moviesState is submitted to the adapter, scrolling near the end
 * calls loadMore with a page number, and a refresh restarts from the first page through fetchJob.
 */
package app.movies.page

import app.ui.base.PaginationScrollListener
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import filter.SortOrder
import com.obritec.android.R
import com.obritec.android.ui.movies.PageMoviesViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.deviceinfo.getSerializableCompat
import app.binding.MovieListBinding
import app.movie.ui.MovieGridAdapter
import app.movies.page.HiltPageMoviesFragment as BaseFragment
import home.adapter.ActionCallback

class PageMoviesFragment : BaseFragment<PageMoviesViewModel, MovieListBinding>(), SwipeRefreshLayout.OnRefreshListener {

    override val viewModel by viewModels<PageMoviesViewModel>()

    override val layoutId: Int
        get() = R.layout.page_movie

    override fun usesViewModel(): Boolean = true

    private val movieAdapter by lazy(LazyThreadSafetyMode.NONE) { MovieGridAdapter(ActionCallback(1, this)) }
    private val scrollListener by lazy(LazyThreadSafetyMode.NONE) {
        // First touched in setupViews; the RecyclerView must already have a layout manager from
        // the layout, or the !! throws.
        val layoutManager = binding.movieList.layoutManager!!
        object : PaginationScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                viewModel.loadMore(page)
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onRefresh() {
        // Stops any fling and resets the paging counter before refetching, so no scroll event
        // requests a page computed from the old list.
        binding.movieList.stopScroll()
        binding.refreshLayout.isRefreshing = false
        scrollListener.reset()
        // Cancels any fetch still running so only one job writes moviesState, which
        // fetchDataCoroutine replaces rather than appends to.
        viewModel.fetchJob?.cancel()
        viewModel.fetchJob = viewModel.launchWithLoading(true) { fetchDataCoroutine(viewModel) }
    }

    private fun onActionClick() {}

    override fun onData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run while the view lifecycle is at least CREATED and are cancelled
            // along with it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.moviesState.collectLatest { movies -> movieAdapter.submitList(movies) }
                }
                launch {
                    // An event carrying true, emitted when loadMore fails, sets loadRequested on
                    // the scroll listener; the content is read through getContentIfNotHandled.
                    viewModel.isLoading.collectLatest { movies ->
                        movies.getContentIfNotHandled()?.let { canLoadMore ->
                            if (canLoadMore) {
                                scrollListener.loadRequested = true
                            }
                        }
                    }
                }
            }
        }

        // Fetches only when no movies are held, so a recreated view keeps the view model's
        // existing list instead of reloading it.
        if (viewModel.moviesState.value.isEmpty()) {
            viewModel.fetchJob?.cancel()
            viewModel.fetchJob = viewModel.launchWithLoading(true) { fetchDataCoroutine(viewModel) }
        }
    }

    override fun setupViews() {
        binding.refreshLayout.setOnRefreshListener(this)

        binding.movieList.setHasFixedSize(true)
        val layoutManager = binding.movieList.layoutManager!!
        scrollListener.layoutManager = layoutManager
        binding.movieList.addOnScrollListener(scrollListener)

        binding.movieList.adapter = movieAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the view exists, so fetches started later read this sort order; a missing
        // argument leaves the view model's own value.
        getSerializableCompat("ARGS_PAGE_TYPE", SortOrder::class)
            ?.let { viewModel.sortOrder = it }
    }
}
