/*
 * Wraps the top-search record call as a suspend block. The class captures the view model, page id
 * and keyword, and invoking it ignores the scope and calls the extension, which asks
 * createTurnSearchUseCase to loadMovieDetails.
 */
package app.search.coroutines

import com.obritec.android.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SearchViewModel.createTopSearchCoroutine(
    pageId: Long,
    keyword: String,
) {
    createTurnSearchUseCase.loadMovieDetails(pageId, keyword)
}

/** The top-search record as the block the result tap hands to launchWithLoading. */
class CreateTopSearchCoroutine(
    private val viewModel: SearchViewModel,
    private val pageId: Long,
    private val keyword: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createTopSearchCoroutine(pageId, keyword)
}
