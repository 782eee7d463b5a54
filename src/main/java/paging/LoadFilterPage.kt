package paging

import app.filter.coroutines.loadMore
import com.obritec.android.ui.filter.FilterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The filter results' next page as the block the scroll listener hands to launchWithLoading. */
class LoadFilterPage(
    private val viewModel: FilterViewModel,
    private val page: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMore(page)
}
