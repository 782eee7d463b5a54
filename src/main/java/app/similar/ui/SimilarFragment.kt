/*
 * Shows movies similar to the current movie in a paged, swipe-refreshable list. SimilarViewModel
 * holds the movie list, paging counters and loading flag. The movie itself comes from a
 * MovieDetailViewModel shared with the parent fragment. When views are ready, the fragment starts
 * feeding movies into the adapter and loading signals into the pagination listener. It then builds
 * genre-id groups and, if nothing is loaded yet, starts the first page.
 */
package app.similar.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.similar.ui.HiltSimilarFragment as BaseFragment
import app.category.work.ClickHandler
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailViewModel
import com.obritec.android.ui.moviedetail.getCurrentMovie
import com.obritec.android.ui.similar.SimilarViewModel
import app.binding.SimilarRecyclerBinding
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.movie.ui.MovieDetailAdapter

class SimilarFragment : BaseFragment<SimilarViewModel, SimilarRecyclerBinding>() {

    private val similarViewModel : SimilarViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment and its parent share one instance, and
     * getCurrentMovie reads the movie held there.
     */
    private val movieDetailViewModel: MovieDetailViewModel by viewModels({ requireParentFragment() })
    /**
     * Lazy because binding and its layout manager only exist after the view is inflated; the !!
     * throws if the recycler has no layout manager.
     */
    private val paginationListener by lazy { SimilarPaginationListener(this, binding.recyclerView.layoutManager!!) }



    private val adapter by lazy {
        MovieDetailAdapter(ClickHandler(2, this))
    }

    override val viewModel: SimilarViewModel
        get() = similarViewModel

    override fun getLayoutResId(): Int =
        R.layout.fragment_similar


    override fun bindViews() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        // Reassigned on every bindViews, so the lazily built listener follows the current
        // recycler's layout manager when the view is recreated.
        paginationListener.layoutManager = binding.recyclerView.layoutManager!!
        binding.recyclerView.addOnScrollListener(paginationListener)
        binding.swipeRefresh.setOnRefreshListener(SwipeRefreshListener(this))
    }




    private fun loadSimilar() {
        movieDetailViewModel.getCurrentMovie()?.let { media ->
            val genres = media.genres
            // Cleared first so that repeated loads replace the genre groups instead of adding to
            // them.
            similarViewModel.movieList.clear()
            // Shuffled genre ids, grouped in pairs (or one by one when the movie has exactly two genres)
            similarViewModel.movieList.addAll(genres.shuffled().map{genre -> genre.id }
                .chunked(if (media.genres.size == 2) 1 else 2))

            // Only an empty list starts a load, so a list that already has pages keeps them; the
            // paging counters are reset before the first request.
            if (viewModel.movies.value.isEmpty()){
                similarViewModel.pageCount = 0
                similarViewModel.page = 1
                similarViewModel.launchWithLoading(initLoading = true) {
                    getRelateMovieCoroutine(similar = false)
                }
            }

        }

    }



    override fun onViewsReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors restart each time the view lifecycle reaches CREATED and are
            // cancelled when it drops below, which ties them to the view rather than the fragment.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.movies.collect{
                        adapter.submitList(it)
                    }
                }
                launch {
                    viewModel.loading.asStateFlow().collectLatest{
                        // Only an unhandled true value marks a load as requested, so a loading
                        // state that is collected again after a restart is acted on once.
                        if (it.getContentIfNotHandled() == true){
                            paginationListener.loadRequested = true
                        }
                    }
                }

            }
        }
        loadSimilar()

    }


    companion object {
        const val DEFAULT_INDEX = 0
        const val CLASS_INIT = 0
    }
}
