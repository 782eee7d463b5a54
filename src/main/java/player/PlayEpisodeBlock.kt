package player

import app.ui.base.OneShotEvent
import com.obritec.android.ui.player.PlayerViewModel
import com.obritec.android.ui.player.PlayerViewModel.PlayerAction
import com.obritec.domain.model.Episode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the episode's source and hands its streams of the chosen quality to the player, from the
 * episode's saved position. A source with no stream of that quality gives SourceNotFound.
 */
class PlayEpisodeBlock(
    private val viewModel: PlayerViewModel,
    private val episode: Episode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.episodeDetailUseCase(episode.id).onSuccess { source ->
            viewModel.episodeSource = source
            viewModel.episodes.clear()
            viewModel.episodes.addAll(source.getStreamUrls(viewModel.playerSettings))
            if (viewModel.episodes.isEmpty()) {
                viewModel.playerState.value = OneShotEvent(PlayerAction.SourceNotFound(episode))
            } else {
                viewModel.streamUrl = viewModel.episodes.first()
                viewModel.playerState.value = OneShotEvent(PlayerAction.PrepareItem(source, episode.position))
                viewModel.isPrepared.value = true
            }
        }.onFailure {
            // The state keeps its previous value; only the error is reported.
            viewModel.handleError(it)
        }
    }
}
