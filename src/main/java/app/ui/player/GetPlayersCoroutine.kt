package app.ui.player

import app.ui.base.OneShotEvent
import com.obritec.android.ui.select_player.SelectPlayerViewModel

/**
 * Loads the available players and publishes them as a one-shot state.
 */
class GetPlayersCoroutine(private val model: SelectPlayerViewModel) {
    suspend operator fun invoke() {
        model.getPlayersUseCase.getPlayers().onSuccess {
            // Only the players list from the result is published.
            model.state.value = OneShotEvent(SelectPlayerViewModel.SelectPlayerState.SelectPlayerStatePlayers(it.players))
        }.onFailure {
            // On failure the state keeps its previous value.
            model.handleError(it)
        }
    }
}
