package app.download

import com.obritec.android.ui.download.DownloadViewModel
import com.obritec.domain.model.Episode
import com.obritec.domain.model.EpisodeSource
import com.obritec.domain.model.Movie
import com.obritec.domain.model.MovieDownload
import kotlinx.coroutines.CoroutineScope

/** Loads the download qualities of one episode of a series. */
class MovieDownloadLoader(
    private val viewModel: DownloadViewModel,
    private val episode: Episode,
    private val movie: Movie,
    private val seasonNumber: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadDownloads(episode)
}

/** Loads the download qualities of a movie: those of its first episode. */
class EpisodeDownloadLoader(
    private val viewModel: DownloadViewModel,
    private val movie: Movie
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getListEpisodeUseCase(movie.id).onSuccess {
            // A movie with no episode has nothing to download; the list stays as it was.
            it.firstOrNull()?.let { episode -> viewModel.loadDownloads(episode) }
        }.onFailure { viewModel.handleError(it) }
    }
}

/** One item per quality that has a stream, with the first stream's name and size; a failure keeps the list. */
private suspend fun DownloadViewModel.loadDownloads(episode: Episode) {
    getEpisodeDetailUseCase(episode.id).onSuccess { mutableState.value = it.downloads() }
        .onFailure { handleError(it) }
}

private fun EpisodeSource.downloads(): List<MovieDownload> = with(streamSource) {
    listOf(quality1080, quality720, quality480, quality360, original).mapNotNull { urls ->
        urls.firstOrNull()?.let { MovieDownload(it.name.orEmpty(), it.fileSize ?: 0L) }
    }
}
