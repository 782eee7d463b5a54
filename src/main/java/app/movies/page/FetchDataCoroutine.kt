/*
 * Loads the first movies page in the view model's sort order, replacing moviesState on success or
 * passing the failure to handleError.
 */
package app.movies.page

import filter.MediaTypeFilter
import com.obritec.android.ui.movies.PageMoviesViewModel

internal suspend fun fetchDataCoroutine(viewModel: PageMoviesViewModel) {
    viewModel.getMoviesUseCase(MediaTypeFilter.MOVIE, viewModel.sortOrder)
        .onSuccess { viewModel.moviesState.value = it.result }.exceptionOrNull()
        ?.let { viewModel.handleError(it) }
}
