/*
 * Holds the home screen's state. fetchData loads rows through homeUseCase, publishes every row
 * that is not a ShortcutRow to uiState, and publishes each ShortcutRow to selectPlayerState. When
 * no user is logged in, movies in slider rows take their bookmarked flag from the local watch list
 * for their media type. Play, history, watch-list and continue-watch actions go to continuation
 * helpers that receive this view model, which also exposes five use cases through getter
 * properties. Creating the view model starts a first fetch with loadingFirst set to true.
 */
package com.obritec.android.ui.home

import app.home.actions.AddToHistoryContinuation
import app.home.actions.AddToWatchListContinuation
import app.home.actions.PlayContinuation
import app.home.actions.RemoveContinueWatchContinuation
import app.home.actions.RemoveWatchListContinuation
import app.model.HomeRow
import app.movie.usecase.AddHistoryUseCase
import app.movie.usecase.HomeUseCase
import app.movie.usecase.LoadMovieStatusUseCase
import app.movie.usecase.RemoveContinueWatchUseCase
import app.movie.usecase.SaveMovieUseCase
import app.ui.base.BaseViewModel
import app.ui.base.OneShotEvent
import app.user.usecase.CheckLoginUserUseCase
import app.user.usecase.GetProfileUseCase as GetLocalUserUseCase
import app.user.usecase.GetWatchListDetailsUseCase
import app.usecase.setting.IsShowSelectPlayerUseCase
import com.obritec.domain.model.Movie
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel(
    private val checkLoginUserCase: CheckLoginUserUseCase,
    private val homeUseCase: HomeUseCase,
    private val getLocalUserUseCase: GetLocalUserUseCase,
    private val addToWatchListUseCase: SaveMovieUseCase,
    private val addToHistoryUseCase: AddHistoryUseCase,
    private val removeFromWatchListUseCase:LoadMovieStatusUseCase,
    private val getLocalWatchListUseCase:GetWatchListDetailsUseCase,
    private val isShowSelectPlayerUseCase: IsShowSelectPlayerUseCase,
    private val removeContinueWatchUseCase: RemoveContinueWatchUseCase
) : BaseViewModel() {
    /**
     * Holds the latest fetch, so fetchData can cancel an older load before it starts a new one.
     */
    private var fetchJob:Job? = null
    /**
     * first is the list of rows to show, and second becomes true once a fetch finishes, whether it
     * succeeds or fails. It starts as an empty list and false.
     */
    val uiState =
        MutableStateFlow(Pair<List<HomeRow>, Boolean>(emptyList(), false))

    /**
     * Starts as a shortcut row with no items. Because each ShortcutRow found overwrites it in
     * turn, two shortcut rows in one load leave the second one here.
     */
    val selectPlayerState = MutableStateFlow(HomeRow.ShortcutRow(emptyList()))
    val eventState = MutableStateFlow<OneShotEvent<HomeEvent>>(OneShotEvent(HomeEvent.Idle))

    val isShowSelectPlayer get() = isShowSelectPlayerUseCase
    val addToWatchList get() = addToWatchListUseCase
    val removeFromWatchList get() = removeFromWatchListUseCase
    val removeContinueWatch get() = removeContinueWatchUseCase
    val addToHistory get() = addToHistoryUseCase

    init {
        fetchData(true)
    }

    fun localUser() = getLocalUserUseCase()

    fun checkLoginUser() = checkLoginUserCase()

    suspend fun playMovie(movie: Movie) = PlayContinuation(this, movie)

    suspend fun saveToRecent(movie: Movie) = AddToHistoryContinuation(this, movie)

    /**
     * bookmarked is set only if the continuation succeeds, and a failure leaves the flag as it
     * was.
     */
    suspend fun addToWatchList(movie: Movie) = AddToWatchListContinuation(this, movie).onSuccess { movie.bookmarked = true }

    suspend fun removeFromWatchList(movie: Movie) =
        RemoveWatchListContinuation(this, movie).onSuccess { movie.bookmarked = false }

    /**
     * A successful removal triggers a refetch that passes false as loadingFirst, unlike the fetch
     * started at creation.
     */
    suspend fun removeContinueWatch(id: Long) = RemoveContinueWatchContinuation(this, id).onSuccess { fetchData(false) }


    fun fetchData(loadingFirst: Boolean) {
        fetchJob?.cancel()
        fetchJob = launchWithLoading(loadingFirst) {

            val result = homeUseCase.loadHome()
            if (result.isSuccess) {
                val list = result.getOrThrow()
                // Without a logged-in user, bookmarks come from the local watch list
                if(!checkLoginUserCase()){
                    // Only movies in SliderRow rows are updated, with one local watch-list lookup
                    // per movie. A failed lookup or no matching id sets bookmarked to false, so a
                    // slider of three movies makes three lookups.
                    list.filterIsInstance<HomeRow.SliderRow>().forEach { homeItem ->
                        homeItem.list.forEach { movie ->
                            movie.bookmarked = getLocalWatchListUseCase(movie.mediaType).getOrNull()?.any {
                                it.id == movie.id
                            } == true
                        }
                    }
                }
                // For example, rows [Slider, Shortcut, Slider] put both sliders in uiState and the
                // shortcut in selectPlayerState.
                uiState.value = Pair(list.filter {
                    it !is HomeRow.ShortcutRow
                }, true)
                list.filterIsInstance<HomeRow.ShortcutRow>().forEach {
                    selectPlayerState.value = it
                }
            }

            // A failed load clears the rows but still marks the fetch finished before handleError
            // receives the exception.
            result.exceptionOrNull()?.let {
                uiState.value = Pair(emptyList(), true)
                handleError(it)
            }
        }
    }

    /**
     * Events carried by eventState, which starts at Idle.
     */
    sealed interface HomeEvent {
        object Idle : HomeEvent
        data class SelectPlayer(val movie: Movie) : HomeEvent
        data class Play(val movie: Movie) : HomeEvent
    }
}
