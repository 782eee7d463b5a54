/*
 * Fills four text views with a movie's overview, cast, genres and companies. The data comes from
 * detail events of a view model shared with the parent fragment. onData collects detailState
 * through a collector that handles only GetDetailEvent and ignores other events.
 */
package app.ui.overview

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.FourTextBinding
import app.ui.base.BaseViewModel
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MovieOverviewFragment : BaseFragment() {
    /**
     * Scoped to the parent fragment, so both see the same instance.
     */
    private val movieDetailViewModel by viewModels<MovieDetailViewModel>(ownerProducer = { requireParentFragment() })

    override val viewModel: BaseViewModel
        get() = movieDetailViewModel

    override fun getLayoutId() = R.layout.fragment_movie_overview
    override fun onData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts when the fragment reaches CREATED again, and it stops when the
            // fragment drops below that state.
            this@MovieOverviewFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                movieDetailViewModel.detailState.collect(MovieDetailCollector(this@MovieOverviewFragment))
            }
        }
    }

    override fun initView() {
    }

    private class MovieDetailCollector(private val fragment: MovieOverviewFragment) : FlowCollector<MovieDetailViewModel.MovieDetailEvent> {
        override suspend fun emit(value: MovieDetailViewModel.MovieDetailEvent) {
            when (value) {
                is MovieDetailViewModel.MovieDetailEvent.GetDetailEvent -> {
                    val view = fragment.require() as FourTextBinding
                    val movie = value.movie
                    view.textOverview.text = movie.overview
                    // A null casts list leaves the text null, and names are joined with ", ".
                    view.textCast.text = movie.casts?.joinToString { it.name }
                    view.textGenre.text = movie.genreNames()
                    view.textCompany.text = movie.companies?.joinToString { it.name.orEmpty() }
                }
                else -> {}
            }
        }
    }
}
