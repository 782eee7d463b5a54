/*
 * Fetches the seasons for a movie's id and media type, putting a success into mutableState and
 * passing any failure to handleError.
 */
package app.episodelist.coroutine

import com.obritec.android.ui.episodelist.EpisodeListViewModel
import com.obritec.domain.model.Movie

internal suspend fun EpisodeListViewModel.getSeasonCoroutine(media: Movie) {
    val result = getSeasonUseCase(media.id, media.mediaType)
    result.onSuccess { mutableState.value = it }
    result.exceptionOrNull()?.let { handleError(it) }
}
