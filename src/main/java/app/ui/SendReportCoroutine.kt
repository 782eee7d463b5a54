/*
 * Submits a report for a movie with the chosen category ids and a message. On success it publishes
 * an empty one-shot report state, and failures go to handleError. SendReportCoroutine captures the
 * arguments so the send can later run as a suspend block.
 */
package app.ui

import app.ui.base.OneShotEvent
import com.obritec.android.ui.report.ReportViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ReportViewModel.sendReportCoroutine(movieId: Long, categoryIds: List<Long>, message: String) {
    submitReportUseCase(movieId,categoryIds, message)
        .onSuccess { state.value = OneShotEvent(ReportViewModel.ReportState.ReportStateEmpty.INSTANCE) }
        .onFailure { handleError(it) }
}

/** The send as a block for launchWithLoading; the continuation is unused. */
class SendReportCoroutine(
    private val viewModel: ReportViewModel,
    private val movieId: Long,
    private val categoryIds: List<Long>,
    private val message: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Uses the values captured at construction rather than values read at call time, and ignores
     * the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendReportCoroutine(movieId, categoryIds, message)
}
