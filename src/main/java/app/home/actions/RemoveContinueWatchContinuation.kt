/*
 * Calls the view model's removeContinueWatch with the given continue-watch id, suspending until it
 * returns.
 */
package app.home.actions

import com.obritec.android.ui.home.HomeViewModel

suspend fun RemoveContinueWatchContinuation(viewModel: HomeViewModel, continueWatchId : Long) = with(viewModel){
    removeContinueWatch.invoke(continueWatchId)
}
