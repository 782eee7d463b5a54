package app.ui

import app.ui.base.OneShotEvent
import com.obritec.android.ui.report.ReportViewModel

/**
 * On success the topics are posted as a one-shot event, and failures go to handleError.
 */
suspend fun ReportViewModel.getReportTopicsCoroutine() {
    getReportTopicsUseCase()
        .onSuccess { state.value = OneShotEvent(ReportViewModel.ReportState.ReportStateTopics(it)) }
        .onFailure { handleError(it) }
}
