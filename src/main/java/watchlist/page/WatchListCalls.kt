/*
 * Adds extension members so the watch-list page can use its own names for the view model's
 * watchListState, errorState and getWatchList, and for the fragment's viewModel.
 */
package watchlist.page

import app.ui.base.OneShotEvent
import com.obritec.android.ui.watch_list.page.PageWatchListViewModel
import com.obritec.domain.model.Movie
import filter.MediaTypeFilter
import kotlinx.coroutines.flow.MutableStateFlow

/** The view model's members under the names the watch-list page calls. */
fun PageWatchListViewModel.loadWatchList(page: Int, type: MediaTypeFilter) = getWatchList(page, type)

/**
 * Returns the view model's own mutable flow, so writes through uiState change watchListState.
 */
val PageWatchListViewModel.uiState: MutableStateFlow<List<Movie>> get() = watchListState

val PageWatchListViewModel.error: MutableStateFlow<OneShotEvent<Boolean>> get() = errorState

fun PageWatchListFragment.getViewModel(): PageWatchListViewModel = viewModel
