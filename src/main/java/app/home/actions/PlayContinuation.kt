/*
 * Replaces eventState's value with a one-shot event for the movie. The event is SelectPlayer when
 * isShowSelectPlayer returns true, otherwise Play.
 */
package app.home.actions

import app.ui.base.OneShotEvent
import com.obritec.android.ui.home.HomeViewModel
import com.obritec.domain.model.Movie

suspend fun PlayContinuation(viewModel: HomeViewModel, movie: Movie) = with(viewModel){
    eventState.value = OneShotEvent(
        if (isShowSelectPlayer()) HomeViewModel.HomeEvent.SelectPlayer(movie) else HomeViewModel.HomeEvent.Play(movie)
    )
}
