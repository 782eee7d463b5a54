/*
 * Loads a category's first page into the view model's state, either directly or as a suspend block
 * taking a CoroutineScope.
 */
package app.category.work

import com.obritec.android.ui.category.CategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun fetchDataCoroutine(viewModel:CategoryViewModel, showLoading : Boolean, categoryId: String) {
    // When showLoading is set, the list is emptied first so old items don't show while loading.
    if (showLoading) {
        viewModel.categoriesState.value = emptyList()
    }
    // Requests page 1 with 20 items, passing the current shortcut id.
    viewModel.getListUseCase(categoryId, viewModel.shortcutsState.value.id, 1, 20).apply {
        onSuccess {
            viewModel.categoriesState.value = it.result
        }
        exceptionOrNull()?.let { viewModel.handleError(it) }
    }
}

/** The fetch as the block the fragment and the chip listener hand to launchWithLoading. */
class FetchDataCoroutine(
    private val showLoading: Boolean,
    private val viewModel: CategoryViewModel,
    private val categoryId: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchDataCoroutine(viewModel, showLoading, categoryId)
}
