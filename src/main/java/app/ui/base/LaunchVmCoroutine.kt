package app.ui.base

import com.obritec.android.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] in the given scope, optionally toggling the loading state around it,
 * and reports any unexpected exception as a generic error message.
 */
class LaunchVmCoroutine(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val block: suspend CoroutineScope.() -> Unit
) {

    /**
     * The loading flag is set before the block runs, so it is already visible while the block
     * suspends.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (showLoading) {
            viewModel.loadingState.value = true
        }

        try {
            block(scope)
        } catch (e: Exception) {
            // Cancellation must propagate so the scope can finish cancelling; a normal cancel
            // would otherwise be reported as an error.
            if (e is CancellationException)
                throw e
            viewModel.sendEvent(UiText.ResourceText(R.string.msg_unknown_error))
        } finally {
            // Reached after success, a reported failure or a cancellation, so loading is always cleared.
            if (showLoading) {
                viewModel.loadingState.value = false
            }
        }
    }
}
