/*
 * Fetches a later category page and appends it to the view model's list, either directly or as a
 * suspend block taking a CoroutineScope.
 */
package app.category.work

import app.ui.base.OneShotEvent
import com.obritec.android.ui.category.CategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadMoreCoroutine( viewModel: CategoryViewModel,page : Int, categoryId: String  ) {
    viewModel.getListUseCase(categoryId, viewModel.shortcutsState.value.id, page, 20).apply {
        onSuccess {
            // Appends instead of replacing, so page 2 results follow the ones already shown.
            viewModel.categoriesState.value = viewModel.categoriesState.value + it.result
        }
        exceptionOrNull()?.let {
            // On failure, a one-shot true event goes to loadingState2 before the error is handled.
            viewModel.loadingState2.value = OneShotEvent(
                true
            )
            viewModel.handleError(it)
        }
    }
}

/** The next page as the block the paging listener hands to launchWithLoading. */
class LoadMoreCoroutine(
    private val viewModel: CategoryViewModel,
    private val page: Int,
    private val categoryId: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMoreCoroutine(viewModel, page, categoryId)
}
