/*
 * Fetches page pageIndex in the current sort order and appends its results after the movies
 * already in moviesState, reporting any failure through handleError.
 */
package app.movies.page

import app.ui.base.OneShotEvent
import filter.MediaTypeFilter
import com.obritec.android.ui.movies.PageMoviesViewModel

internal suspend fun loadMoreCoroutine(viewModel: PageMoviesViewModel, pageIndex: Int) {
    viewModel.getMoviesUseCase(MediaTypeFilter.MOVIE, viewModel.sortOrder, pageIndex)
        .onSuccess {
            viewModel.moviesState.value = viewModel.moviesState.value + it.result
        }.exceptionOrNull()?.let { e ->
            viewModel.isLoading.value = OneShotEvent(true)
            viewModel.handleError(e)
        }
}
