package app.episodelist.coroutine

import app.ui.base.OneShotEvent
import com.obritec.android.ui.episodelist.EpisodeListViewModel
import com.obritec.android.ui.episodelist.EpisodeListViewModel.EpisodeListEvent
import com.obritec.domain.model.Episode
import com.obritec.domain.model.Movie
import filter.MediaTypeFilter
import kotlinx.coroutines.flow.MutableStateFlow

/** The kind of title the episode list plays: a series plays by ids. */
enum class Category { SERIES }

val Movie.category: Category? get() = if (mediaType == MediaTypeFilter.TV_SERIES) Category.SERIES else null

/** The list's one-shot events, as the fragment reads them. */
@Suppress("UNCHECKED_CAST")
val EpisodeListViewModel._events: MutableStateFlow<OneShotEvent<EpisodeListEvent>>
    get() = mutableEvents as MutableStateFlow<OneShotEvent<EpisodeListEvent>>

suspend fun EpisodeListViewModel.fetchSeasons(movie: Movie) = getSeasonCoroutine(movie)

/** Plays episode of movie: the player or the player chooser, by the setting. */
fun EpisodeListViewModel.play(movie: Movie, episode: Episode) = launchWithLoading(false) { playCoroutine(movie, episode) }

fun EpisodeListFragment.getViewModel(): EpisodeListViewModel = viewModel
