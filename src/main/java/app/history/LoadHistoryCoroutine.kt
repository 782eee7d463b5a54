package app.history

import com.obritec.android.ui.history.page.PageHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A history page load as the block the listeners hand to launchWithLoading. */
class LoadHistoryCoroutine(
    private val viewModel: PageHistoryViewModel,
    private val offset: Int,
    private val page: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchHistoryPage(viewModel, offset, page)
}
