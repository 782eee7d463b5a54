package app.search.coroutines

import com.obritec.android.ui.search.SearchViewModel

/**
 * Passes pageId and keyword straight to loadMovieDetails; updates no state here.
 */
suspend fun SearchViewModel.createTopSearchCoroutine(
    pageId: Long,
    keyword: String,
) {
    createTurnSearchUseCase.loadMovieDetails(pageId, keyword)
}
