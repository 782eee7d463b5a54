/*
 * Shows the cast of the title that the detail screen has loaded. The page owns its own
 * CastsViewModel but reads the MovieDetailViewModel owned by the parent fragment, so it sees the
 * pager's loaded detail. Each GetDetailEvent from detailState hands the movie's cast list to the
 * adapter.
 */
package app.ui.detailtab

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.CastListBinding
import cast.CastListAdapter
import cast.HiltFragmentBase
import com.obritec.android.R
import com.obritec.android.ui.casts.CastsViewModel
import com.obritec.android.ui.moviedetail.MovieDetailViewModel
import kotlinx.coroutines.launch

/** The detail pager's cast page: the cast of the title the detail screen has loaded, one row each. */
class DetailTabFragment : HiltFragmentBase<CastsViewModel, CastListBinding>() {
    override val viewModel: CastsViewModel by viewModels()

    /**
     * ownerProducer selects the parent's instance. Resolving it without a parent fragment throws
     * from requireParentFragment.
     */
    private val movieDetailViewModel by viewModels<MovieDetailViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * lazy keeps one adapter for the fragment's lifetime, and a recreated view reattaches that
     * same adapter.
     */
    private val adapter by lazy { CastListAdapter() }

    override fun getLayoutResId() = R.layout.fragment_casts

    override fun bindViews() {
        binding.movieList.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view lifecycle reaches CREATED and stops when it
            // falls below. Other event types are skipped, so the last list stays shown.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                movieDetailViewModel.detailState.collect { state ->
                    if (state is MovieDetailViewModel.MovieDetailEvent.GetDetailEvent) adapter.submitList(state.movie.casts)
                }
            }
        }
    }
}
