/*
 * Keeps the main screen's events as state flows of one-shot events, each seeded with a neutral
 * value so a collector always finds one. Play requests, from the screen or the launch intent, go
 * to playEvent. Opening the player adds the title to history in the background, and signing in
 * posts a new Refresh to contentState. A StateFlow holds only its latest value, so a new event
 * replaces one that no collector has taken yet.
 */
package com.obritec.android.ui.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.main.MainEffect
import app.main.MainEvent
import app.movie.usecase.AddHistoryUseCase
import app.movie.usecase.GetGenreUseCase
import app.ui.base.BaseViewModel
import app.ui.base.OneShotEvent
import app.usecase.setting.DebugReader
import app.usecase.setting.FlagReader
import app.usecase.setting.IsShowSelectPlayerUseCase
import app.usecase.setting.LatestVersionUseCase
import app.usecase.setting.PrivacyReader
import app.usecase.setting.RefreshCheckUseCase
import app.usecase.setting.SettingValueUseCase
import app.usecase.setting.SettingsSnapshotReader
import com.obritec.domain.model.LatestVersion
import com.obritec.domain.model.Movie
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainViewModel(
    private val getGenreUseCase: GetGenreUseCase,
    @JvmField val uuidUseCase: PrivacyReader,
    private val addHistoryUseCase: AddHistoryUseCase,
    private val isShowSelectPlayerUseCase: IsShowSelectPlayerUseCase,
    private val latestVersionUseCase: LatestVersionUseCase,
    private val refreshCheckUseCase: RefreshCheckUseCase,
    val settingValueUseCase: SettingValueUseCase,
    private val flagReader: FlagReader,
    private val debugReader: DebugReader,
    private val context: Context,
    private val settingsSnapshotReader: SettingsSnapshotReader
) : BaseViewModel() {
    /**
     * Seeded with PlayEvent.None, since a StateFlow needs a starting value.
     */
    val playEvent = MutableStateFlow(OneShotEvent<PlayEvent>(PlayEvent.None))
    val selectState = MutableStateFlow(OneShotEvent<MainEffect>(MainEffect.Dismiss.INSTANCE))
    val updateEvent = MutableStateFlow(OneShotEvent<UpdateEvent>(UpdateEvent.Idle))
    /**
     * The seed Refresh is marked handled at once, so its content counts as already taken; only a
     * Refresh posted later by resetContent arrives unhandled.
     */
    val contentState = MutableStateFlow(OneShotEvent<MainEvent>(MainEvent.Refresh.INSTANCE).also { it.handled.set(true) })
    val dialogEvent = MutableStateFlow(OneShotEvent(false))
    var dialogConfig = DialogConfig("")

    fun playMovie(movie: Movie, seasonId: Long?, episodeId: Long?) {
        // Each call wraps a new event, replacing any play request still waiting in the flow.
        playEvent.value = OneShotEvent(PlayEvent.Play(movie, seasonId, episodeId))
    }

    /** A play request from the launch intent; the collectors pick it up once the activity is resumed. */
    fun playMovieFromLaunch(movie: Movie, seasonId: Long?, episodeId: Long?) = playMovie(movie, seasonId, episodeId)

    fun onPlayerOpened(movie: Movie) {
        // Launched in viewModelScope, so the caller does not wait, and the write is cancelled if
        // the view model is cleared first.
        viewModelScope.launch { addHistoryUseCase.addToHistory(movie) }
    }

    /** After signing in: the screens reload their content. */
    fun reset() = resetContent()

    fun resetContent() {
        // A new event replaces the handled seed or any earlier Refresh.
        contentState.value = OneShotEvent(MainEvent.Refresh.INSTANCE)
    }

    data class DialogConfig(val message: String)

    sealed class PlayEvent {
        data class Play(val movie: Movie, val seasonId: Long?, val episodeId: Long?) : PlayEvent()
        data class ShowDetail(val movie: Movie) : PlayEvent()
        object None : PlayEvent()
    }

    sealed class PlayerEvent {
        data class Play(val movie: Movie, val seasonId: Long?, val episodeId: Long?) : PlayerEvent()
        data class SelectPlayer(val movie: Movie) : PlayerEvent()
        object Idle : PlayerEvent()
    }

    sealed class UpdateEvent {
        data class Available(val version: LatestVersion) : UpdateEvent()
        object UpToDate : UpdateEvent()
        object Idle : UpdateEvent()
    }
}
