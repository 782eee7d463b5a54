package app.filter.coroutines

import com.obritec.android.ui.filter.FilterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The changed filter's reload (after a chosen chip is removed) as the block handed to launchWithLoading. */
class FilterLoadTask(
    private val viewModel: FilterViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeFilter()
}
