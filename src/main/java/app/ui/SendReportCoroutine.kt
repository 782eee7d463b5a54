package app.ui

import app.ui.base.OneShotEvent
import com.obritec.android.ui.report.ReportViewModel

/**
 * On success the state resets to empty as a one-shot event.
 */
suspend fun ReportViewModel.sendReportCoroutine(movieId: Long, categoryIds: List<Long>, message: String) {
    submitReportUseCase(movieId,categoryIds, message)
        .onSuccess { state.value = OneShotEvent(ReportViewModel.ReportState.ReportStateEmpty) }
        .onFailure { handleError(it) }
}
