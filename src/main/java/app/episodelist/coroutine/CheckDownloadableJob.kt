/*
 * Asks getDownloaderUseCase for a downloader. On success it posts a one-shot DownloadEvent that
 * carries the downloader and the episode to mutableEvents, and on failure it passes the exception
 * to handleError. The lookup always runs in viewModelScope.
 */
package app.episodelist.coroutine

import androidx.lifecycle.viewModelScope
import app.ui.base.OneShotEvent
import com.obritec.android.ui.episodelist.EpisodeListViewModel
import com.obritec.android.ui.episodelist.EpisodeListViewModel.EpisodeListEvent
import com.obritec.domain.model.Episode
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun EpisodeListViewModel.checkDownloadable(episode: Episode) {
    viewModelScope.launch {
        val result = getDownloaderUseCase.getDownloader()

        // Wrapping the event in OneShotEvent lets a collector take it only once, even if it
        // collects again later.
        result.onSuccess { downloader ->
            mutableEvents.value = OneShotEvent(EpisodeListEvent.DownloadEvent(downloader, episode))
        }

        result.onFailure { exception ->
            handleError(exception)
        }
    }
}

/** The downloader check as a block for launchWithLoading; the continuation is unused. */
class CheckDownloadableJob(
    private val viewModel: EpisodeListViewModel,
    private val episode: Episode,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns as soon as the launch is made, so the lookup and the event happen later in
     * viewModelScope, not in the given scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkDownloadable(episode)
}
