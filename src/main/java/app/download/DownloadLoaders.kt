package app.download

import com.obritec.android.R
import com.obritec.android.ui.download.DownloadViewModel
import com.obritec.domain.model.Episode
import com.obritec.domain.model.EpisodeSource
import com.obritec.domain.model.Movie
import com.obritec.domain.model.MovieDownload
import kotlinx.coroutines.CoroutineScope

/** Loads the download qualities of one episode of a series, named after the title, season and episode. */
class MovieDownloadLoader(
    private val viewModel: DownloadViewModel,
    private val episode: Episode,
    private val movie: Movie,
    private val seasonNumber: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.loadDownloads(episode, "${movie.title} S${seasonNumber.orEmpty()}E${episode.number} ")
}

/** Loads the download qualities of a movie: those of its first episode, named after the title. */
class EpisodeDownloadLoader(
    private val viewModel: DownloadViewModel,
    private val movie: Movie
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getListEpisodeUseCase(movie.id).onSuccess {
            // A movie with no episode has nothing to download; the list stays as it was.
            it.firstOrNull()?.let { episode -> viewModel.loadDownloads(episode, "${movie.title} ") }
        }.onFailure { viewModel.handleError(it) }
    }
}

/** One item per quality that has a stream, with its streams, size and subtitles; a failure keeps the list. */
private suspend fun DownloadViewModel.loadDownloads(episode: Episode, name: String) {
    getEpisodeDetailUseCase(episode.id).onSuccess { mutableState.value = downloads(it, name) }
        .onFailure { handleError(it) }
}

/** The file name is the name with the quality's label, as a slug. */
private fun DownloadViewModel.downloads(source: EpisodeSource, name: String): List<MovieDownload> = with(source.streamSource) {
    listOf(
        R.string.label_quality_1080 to quality1080, R.string.label_quality_720 to quality720,
        R.string.label_quality_480 to quality480, R.string.label_quality_360 to quality360,
        R.string.label_quality_original to original
    ).filter { it.second.isNotEmpty() }.map { (label, urls) ->
        MovieDownload(DownloadViewModel.appendLocalizedText(this@downloads, name, label), label, urls.first().fileSize ?: 0L, urls, source.subtitles)
    }
}
