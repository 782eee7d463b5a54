/*
 * Loads the next page of similar movies into the shared SimilarViewModel: pageCount picks which
 * movieList entry to send and page is the page number. Success appends or replaces movies and
 * advances page; failure goes to handleError. Nothing runs once pageCount reaches movieList.size.
 */
package app.similar.ui

import app.ui.base.OneShotEvent
import com.obritec.android.ui.similar.SimilarViewModel

class GetRelateMovieCoroutine(
    private val viewModel: SimilarViewModel,
    private val append: Boolean
) {
    suspend operator fun invoke() {
        if (viewModel.pageCount < viewModel.movieList.size) {
            viewModel.getSimilarMoviesUseCase.invoke(
                page = viewModel.page,
                movieList = viewModel.movieList[viewModel.pageCount]
            ).onSuccess {
                // pageCount advances only when the returned page equals viewModel.page and the
                // index is still inside movieList.
                if (viewModel.page == it.page && viewModel.pageCount < viewModel.movieList.size) {
                    viewModel.pageCount++
                }
                if (append) {
                    // Appended items go after the current list.
                    viewModel.movies.value = viewModel.movies.value + it.result
                } else {
                    viewModel.movies.value = it.result
                }
                viewModel.page++
            }.onFailure {
                viewModel.loading.value = OneShotEvent(true)
                viewModel.handleError(it)
            }
        }
    }
}
