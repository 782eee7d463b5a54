package app.ui.player

import app.ui.base.OneShotEvent
import com.obritec.android.ui.select_player.SelectPlayerViewModel
import com.obritec.domain.model.Episode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the episode's source and publishes it as a one-shot state.
 */
class GetEpisodeDetailCoroutine(private val model: SelectPlayerViewModel,private val episode: Episode) : suspend (CoroutineScope) -> Unit {

    /** As PlayerClickHandler builds it for launchWithLoading; the continuation is unused. */
    constructor(model: SelectPlayerViewModel, episode: Episode, continuation: Continuation<*>?) : this(model, episode)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        model.getEpisodeDetailUseCase.invoke(episode.id).onSuccess {
            // Each success replaces the whole state value with a new one-shot wrapper.
            model.state.value = OneShotEvent(SelectPlayerViewModel.SelectPlayerState.SelectPlayerStateEpisode(it))
        }.onFailure {
            // On failure the state keeps its previous value.
            model.handleError(it)
        }
    }
}
