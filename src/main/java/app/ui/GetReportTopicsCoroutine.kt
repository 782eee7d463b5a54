/*
 * Loads report topics for ReportViewModel. On success it publishes them as a one-shot topics
 * state, and on failure it passes the error to handleError. GetReportTopicsCoroutine wraps this
 * load as a suspend block that takes a CoroutineScope.
 */
package app.ui

import app.ui.base.OneShotEvent
import com.obritec.android.ui.report.ReportViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ReportViewModel.getReportTopicsCoroutine() {
    getReportTopicsUseCase()
        .onSuccess { state.value = OneShotEvent(ReportViewModel.ReportState.ReportStateTopics(it)) }
        .onFailure { handleError(it) }
}

/** The topic load as a block for launchWithLoading; the continuation is unused. */
class GetReportTopicsCoroutine(
    private val viewModel: ReportViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the block only delegates to the load.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getReportTopicsCoroutine()
}
