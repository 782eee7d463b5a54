package app.episodelist.coroutine

import app.ui.base.OneShotEvent
import com.obritec.android.ui.episodelist.EpisodeListViewModel
import com.obritec.domain.model.Episode
import com.obritec.domain.model.Movie

internal suspend fun EpisodeListViewModel.playCoroutine(media: Movie, episode: Episode) {
    // Whether the player chooser is shown is checked again on every play request.
    mutableEvents.value = OneShotEvent(
        if (isShowSelectPlayerUseCase())
            EpisodeListViewModel.EpisodeListEvent.SelectPlayerEvent(media, episode)
        else EpisodeListViewModel.EpisodeListEvent.PlayEvent(media, episode)
    )
}
