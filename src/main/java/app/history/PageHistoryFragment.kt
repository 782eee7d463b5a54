/*
 * Shows one time filter's watch history as a movie grid. The filter comes from the fragment
 * arguments in onCreate. bindViews wires paging on scroll and pull-to-refresh, and onData sends
 * the page view model's history list, and the parent's clearing signal, to the adapter. The first
 * page is fetched only when the list is empty, so a recreated view keeps the pages already loaded.
 */
package app.history

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.history.PageHistoryBase as BaseFragment
import app.binding.MovieListBinding
import app.ui.base.ValueCallback
import com.obritec.domain.model.Movie
import com.obritec.android.R
import com.obritec.android.ui.history.HistoryViewModel
import com.obritec.android.ui.history.page.PageHistoryViewModel
import filter.TimeFilter
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.movie.ui.MovieGridAdapter
import util.getSerializableCompat

class PageHistoryFragment : BaseFragment<PageHistoryViewModel, MovieListBinding>() {
    private val pageViewModel by viewModels<PageHistoryViewModel>()

    // Shared with the parent screen, which owns the clear-history action.
    private val historyViewModel by viewModels<HistoryViewModel>(ownerProducer = { requireParentFragment() })
    private val adapter by lazy { MovieGridAdapter(MovieClickHandler(this) as ValueCallback<Movie>) }
    val scrollListener by lazy {
        HistoryPaginationListener(
            this,
            binding.movieList.layoutManager!!
        )
    }

    override val viewModel: PageHistoryViewModel
        get() = pageViewModel

    override fun getLayoutResId(): Int =
        R.layout.page_movie

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the argument is missing, the view model keeps its current filter.
        getSerializableCompat("ARGS_PAGE_TYPE", TimeFilter::class)?.let {
            pageViewModel.filter = it
        }
    }

    override fun bindViews() {
        val layoutManager = binding.movieList.layoutManager!!

        // The lazy listener outlives each view, so it is pointed at the layout manager of the
        // current list.
        scrollListener.layoutManager = layoutManager
        binding.movieList.addOnScrollListener(scrollListener)
        binding.movieList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(HistoryRefreshListener(binding, this, 0))
    }

    override fun onData() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    pageViewModel.historyState.asStateFlow().collectLatest {
                        adapter.submitList(it)
                    }
                }
                launch {
                    historyViewModel.clearingState.collectLatest {
                        // The content is a nullable Boolean, so the list is emptied only when it
                        // is true; null or false leaves it alone.
                        if (it.content == true) {
                            adapter.submitList(emptyList())
                        }
                    }
                }
            }
        }

        // Offset 0 and page 1 make fetchHistoryPage replace the list rather than append to it.
        if (pageViewModel.historyState.value.isEmpty()) {
            pageViewModel.launchWithLoading(true) {
                fetchHistoryPage(pageViewModel, offset = 0, page = 1)
            }
        }
    }

    private companion object {
        const val NO_ARG = 0
    }
}
