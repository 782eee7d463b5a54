/*
 * A suspend block for the series player. It fetches a title's TV seasons through
 * listSeasonUseCase, then fills the view model's seasons, sets currentSeason and calls
 * playEpisode. Failures go to handleError.
 */
package player

import com.obritec.android.ui.player.PlayerViewModel
import com.obritec.domain.model.Episode
import filter.MediaTypeFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the title's seasons, makes the asked one (else the one numbered lowest) current and plays
 * the asked episode, else the season's first one.
 */
class LoadSeasonsBlock(
    private val viewModel: PlayerViewModel,
    private val movieId: Long,
    private val seasonId: Long,
    private val episodeId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.listSeasonUseCase(movieId, MediaTypeFilter.TV_SERIES).onSuccess { seasons ->
            viewModel.seasons.clear()
            // The list was cleared just before, so a reload replaces the seasons instead of
            // appending to them.
            viewModel.seasons.addAll(seasons)
            // An empty result returns here, leaving currentSeason unchanged and playing nothing.
            val season = seasons.firstOrNull { it.id == seasonId } ?: seasons.minByOrNull { it.number } ?: return
            viewModel.currentSeason.value = season
            // An episodeId above zero that the season lacks still plays a newly built Episode with
            // that id. Only ids of 0 or below fall back to the season's first episode.
            val episode = season.episodes.firstOrNull { it.id == episodeId }
                ?: (if (episodeId > 0) Episode(episodeId, season.id, "", movieId, "", 0, "", 0, 0, 0, false) else null)
                ?: season.episodes.firstOrNull()
                ?: return
            viewModel.playEpisode(episode)
        }.onFailure {
            viewModel.handleError(it)
        }
    }
}
