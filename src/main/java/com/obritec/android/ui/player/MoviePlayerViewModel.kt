package com.obritec.android.ui.player

import app.ui.base.BaseViewModel
import app.ui.base.OneShotEvent
import app.ui.base.UiText
import com.obritec.android.R
import com.obritec.domain.model.EpisodeSource
import com.obritec.domain.model.Movie
import com.obritec.domain.model.StreamUrl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import app.movie.usecase.ContinueWatchUseCase
import app.movie.usecase.GetEpisodeDetailUseCase
import app.movie.usecase.GetListEpisodeUseCase
import app.usecase.setting.BooleanPreferenceReader
import app.usecase.setting.GeneralPreferenceReader
import app.usecase.setting.LocaleReader as SaveGeneralSettingsUseCase
import app.usecase.setting.SettingsSnapshotReader
import app.user.usecase.CheckLoginUserUseCase

@HiltViewModel
class MoviePlayerViewModel @Inject constructor(
    private val getEpisodeDetailUseCase: GetEpisodeDetailUseCase,
    private val getListEpisodeUseCase: GetListEpisodeUseCase,
    private val continueWatchUseCase: ContinueWatchUseCase,
    private val loginUserCase: CheckLoginUserUseCase,
    private val saveGeneralSettings: SaveGeneralSettingsUseCase,
    dorvobexUseCase: SettingsSnapshotReader,
    getDisableCastUseCase: BooleanPreferenceReader,

    getGeneralSettings: GeneralPreferenceReader,
    ) : BaseViewModel() {

    val movieState = MutableStateFlow(Movie())
    val eventState = MutableStateFlow<OneShotEvent<UiEvent>>(OneShotEvent(UiEvent.NoneEvent))
    val generalSettings = getGeneralSettings.readGeneralPreference()
    val dorvobex = dorvobexUseCase.getSnapshot()
    var currentSource: EpisodeSource? = null
    var streamUrl: StreamUrl = StreamUrl()
    /**
     * Starts from the default quality read once at construction and can then be changed
     * independently of the stored settings.
     */
    var playerSettings = generalSettings.defaultQuality
    val history = arrayListOf<StreamUrl>()
    val castDisabled = getDisableCastUseCase.readBoolean()

    /** The quality the player is on now (playerSettings). */
    val selectedQuality get() = playerSettings
    /** The current source's streams of the selected quality, tried in order when one fails. */
    val streamUrls get() = history
    /** The interstitial shown before playback, from the ad snapshot. */
    val controllerConfig get() = dorvobex
    val settingsRepository get() = saveGeneralSettings
    /** The source the seek preview reads its images from (currentSource). */
    val episodeSource get() = currentSource

    /**
     * Shows the movie, loads its source and hands its streams of the selected quality to the
     * player, from the saved position; a source without such streams gives the no-playable-source
     * message.
     */
    suspend fun loadMovie(movie: Movie) {
        movieState.value = movie
        getListEpisodeUseCase(movie.id).onSuccess { episodes ->
            val episode = episodes.firstOrNull() ?: return notifyNoPlayableSource()
            getEpisodeDetailUseCase(episode.id).onSuccess { source ->
                currentSource = source
                history.clear()
                history.addAll(source.getStreamUrls(playerSettings))
                if (history.isEmpty()) {
                    notifyNoPlayableSource()
                } else {
                    streamUrl = history.first()
                    eventState.value = OneShotEvent(UiEvent.Prepare(source, episode.position))
                }
            }.onFailure { handleError(it) }
        }.onFailure { handleError(it) }
    }


    /**
     * Reports progress only for a logged-in user with a current source; a null login result counts
     * as logged out, and otherwise nothing is sent.
     */
    fun continueWatch(position: Long, duration: Long): Job = launchWithLoading(false) {
        if (loginUserCase.isLogin() == true) {
            val currentSource = currentSource ?: return@launchWithLoading
            // A position past the end counts as fully watched
            val percent = if (position > duration) 100 else ((position * 100) / duration).toInt()
            // Position is clamped to duration, so position 150000 with duration 120000 sends
            // 120000 at 100 percent, while position 30000 with duration 120000 sends 30000 at 25
            // percent.
            continueWatchUseCase(
                currentSource.id,
                if (position > duration) duration else position,
                percent
            )
        }
    }

    /**
     * The message is sent first, and only then does the event state switch to DoneEvent.
     */
    private suspend fun notifyNoPlayableSource() {
        sendEvent(UiText.ResourceText(R.string.msg_no_playable_sources))
        eventState.value = OneShotEvent(UiEvent.DoneEvent)
    }

    companion object {
        /** The no-playable-source step for its continuation, NoPlayableSourceContinuation, to resume. */
        @JvmStatic
        suspend fun notifyNoPlayableSource(viewModel: MoviePlayerViewModel) = viewModel.notifyNoPlayableSource()
    }

    sealed interface UiEvent {
        object NoneEvent : UiEvent
        object DoneEvent : UiEvent
        data class Prepare(val source: EpisodeSource, val positionMs: Long) : UiEvent
        data class ChangeUrl(val source: EpisodeSource, val positionMs: Long) : UiEvent
    }
}
