/*
 * Hands the movie to addToHistory on the view model's addToHistory member, suspending until it
 * returns.
 */
package app.home.actions

import com.obritec.android.ui.home.HomeViewModel
import com.obritec.domain.model.Movie

suspend fun AddToHistoryContinuation(viewModel: HomeViewModel, movie: Movie) = with(viewModel){
    addToHistory.addToHistory(movie)
}
