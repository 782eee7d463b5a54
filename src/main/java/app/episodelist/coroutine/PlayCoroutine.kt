/*
 * Turns a play request into a one-shot event: the player-selection check decides between
 * SelectPlayerEvent and PlayEvent. PlayCoroutine wraps that call as a suspend block that takes a
 * scope, so it can be passed where such a block is expected.
 */
package app.episodelist.coroutine

import app.ui.base.OneShotEvent
import com.obritec.android.ui.episodelist.EpisodeListViewModel
import com.obritec.domain.model.Episode
import com.obritec.domain.model.Movie
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun EpisodeListViewModel.playCoroutine(media: Movie, episode: Episode) {
    mutableEvents.value = OneShotEvent(
        if (isShowSelectPlayerUseCase())
            EpisodeListViewModel.EpisodeListEvent.SelectPlayerEvent(media, episode)
        else EpisodeListViewModel.EpisodeListEvent.PlayEvent(media, episode)
    )
}

/** The play request as a block for launchWithLoading; the continuation is unused. */
class PlayCoroutine(
    private val viewModel: EpisodeListViewModel,
    private val movie: Movie,
    private val episode: Episode,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the block only forwards the stored movie and episode to
     * playCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.playCoroutine(movie, episode)
}
