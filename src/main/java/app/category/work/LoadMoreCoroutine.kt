package app.category.work

import app.ui.base.OneShotEvent
import com.obritec.android.ui.category.CategoryViewModel

suspend fun loadMoreCoroutine( viewModel: CategoryViewModel,page : Int, categoryId: String  ) {
    // Uses the same page size of 20 as the first load.
    viewModel.getListUseCase(viewModel.shortcutsState.value.id,categoryId, page, 20).apply {
        onSuccess {
            viewModel.categoriesState.value = it.result + viewModel.categoriesState.value
        }
        exceptionOrNull()?.let {
            // A failed page emits a one-shot loading event before the error is handled.
            viewModel.loadingState2.value = OneShotEvent(
                true
            )
            viewModel.handleError(it)
        }
    }
}
