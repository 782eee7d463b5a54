package com.obritec.android.ui.moviedetail

import app.ui.base.OneShotEvent
import com.obritec.domain.model.Movie
import kotlinx.coroutines.flow.MutableStateFlow

/** The blocks MovieDetailFragment hands to launchWithLoading; failures go to the launch's error handling. */
@Suppress("UNCHECKED_CAST")
private val MovieDetailViewModel.state get() = mutableDetailState as MutableStateFlow<Any>

/** Loads the title and publishes it as the detail state. */
suspend fun MovieDetailViewModel.loadDetail(id: Long) {
    val movie = movieDetailUseCase(id).getOrThrow()
    currentMovie = movie
    inWatchList = movie.bookmarked
    state.value = MovieDetailViewModel.MovieDetailEvent.GetDetailEvent(movie)
}

/** Adds the loaded title to the watch list or takes it off, then publishes the new state. */
suspend fun MovieDetailViewModel.toggleWatchList() {
    val movie = currentMovie ?: return
    if (inWatchList) removeFromWatchListUseCase.loadMovieStatus(movie).getOrThrow() else addToWatchListUseCase.saveMovie(movie).getOrThrow()
    inWatchList = !inWatchList
    state.value = MovieDetailViewModel.MovieDetailEvent.UpdateWatchListEvent(inWatchList)
}

/** Plays the title, through the player choice when that is shown. */
fun MovieDetailViewModel.watch(movie: Movie) {
    mutableEvent.value = OneShotEvent(
        if (isShowSelectPlayerUseCase()) MovieDetailViewModel.MovieDetailAction.SelectPlayerAction(movie)
        else MovieDetailViewModel.MovieDetailAction.PlayAction(movie)
    )
}

/** Asks whether downloads are allowed and hands the answer to the screen. */
suspend fun MovieDetailViewModel.checkDownload() {
    mutableEvent.value = OneShotEvent(MovieDetailViewModel.MovieDetailAction.DownloadAction(getDownloaderUseCase.getDownloader().getOrThrow()))
}

suspend fun MovieDetailViewModel.addHistory(movie: Movie) {
    addToHistoryUseCase.addToHistory(movie)
}
