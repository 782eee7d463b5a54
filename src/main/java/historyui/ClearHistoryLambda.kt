package historyui

import app.ui.base.OneShotEvent
import com.obritec.android.ui.history.HistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** The clear button's job: empties the history table, then tells the pages through clearingState. */
class ClearHistoryLambda(
    private val viewModel: HistoryViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clearHistoryUseCase().onSuccess {
            @Suppress("UNCHECKED_CAST")
            (viewModel.isClearing as MutableStateFlow<OneShotEvent<Boolean>>).value = OneShotEvent(true)
        }
    }
}
