package com.obritec.android.ui.player

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.PlayerQualityBinding
import app.interstitial.ClosingSettings
import app.interstitial.InterstitialButton
import app.player.collect.ActionClickListener
import app.player.collect.BufferingControllerVisibilityListener
import app.player.collect.EpisodeAdapter
import app.player.collect.LayoutChangeListener
import app.player.collect.ResizeModeButtonUpdater
import app.player.collect.collectData
import app.player.collect.enabled
import app.player.collect.position
import castcontrol.CastController
import castcontrol.clearCacheSafely
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obritec.android.R
import com.obritec.domain.model.Episode
import com.obritec.domain.model.EpisodeSource
import common.createMediaItemBuilder
import extensions.dpToPx
import filter.VideoQuality
import kotlinx.coroutines.launch
import player.LoadSeasonsBlock
import player.PlayerBaseActivity
import home.adapter.ActionCallback
import app.movie.ui.PlayerClickHandler
import app.episodelist.coroutine.EpisodeClickDispatcher
import app.ui.dialog.ViewClickDispatcher
import player.SeriesQualityChipListener as QualityChipListener
import app.movie.ui.ClickHandler

/**
 * The series player. It opens on one title, optionally on a season and an episode, plays the
 * episode's stream with ExoPlayer and offers the season's episodes, the next episode (then the next
 * season), the quality, lock and resize; the position goes to the server as it plays.
 */
class PlayerActivity : PlayerBaseActivity(), Player.Listener {

    companion object {
        const val DEFAULT_INDEX = 0
        const val EXTRA_MOVIE_ID = "EXTRA_MOVIE_ID"
        const val EXTRA_SEASON_ID = "EXTRA_SEASON_ID"
        const val EXTRA_EPISODE_ID = "EXTRA_EPISODE_ID"

        /** A missing season or episode travels as -1. */
        fun createIntent(activity: Activity, movieId: Long, seasonId: Long?, episodeId: Long?): Intent =
            Intent(activity, PlayerActivity::class.java)
                .putExtra(EXTRA_MOVIE_ID, movieId)
                .putExtra(EXTRA_SEASON_ID, seasonId ?: -1L)
                .putExtra(EXTRA_EPISODE_ID, episodeId ?: -1L)

        fun intentCallFrom(activity: Activity, movieId: Long, seasonId: Long, episodeId: Long): Intent =
            createIntent(activity, movieId, seasonId, episodeId)
    }

    object Launcher {
        @JvmStatic
        fun createIntent(activity: Activity, movieId: Long, seasonId: Long?, episodeId: Long?): Intent =
            PlayerActivity.createIntent(activity, movieId, seasonId, episodeId)
    }

    lateinit var binding: PlayerQualityBinding
    val viewModel: PlayerViewModel by viewModels()

    /** The resize modes the resize button steps through, in the order of the qualities. */
    @JvmField
    val qualityIndices = VideoQuality.values().map { it.ordinal }

    val localPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(10000)
            .setSeekForwardIncrementMs(10000)
            .build()
    }

    val activePlayer: Player
        get() = localPlayer

    /** The interstitial controller, shown before playback and when no episode source plays. */
    val castContext: CastController by lazy {
        CastController.Builder(this)
            .onSessionStart(PlayerActivityStartAction(this))
            .onSessionResumed(PlayerActivityResumeAction(this))
            .onError(PlayerActivityErrorToast(this))
            .interstitial(listOf(InterstitialButton(getString(android.R.string.ok), null, null, 14)))
            .closingSettings(ClosingSettings(0.7f, 1f, 3))
            .build()
    }

    val episodeAdapter: EpisodeAdapter by lazy { EpisodeAdapter(ActionCallback(2, this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
        if (viewModel.dorvobexUseCase.enabled) castContext.clearCacheSafely(this, viewModel.dorvobexUseCase.position)
        with(binding.playerView) {
            player = localPlayer
            resizeMode = viewModel.generalSettings.defaultResizeMode
            findViewAndConfigure<View>(R.id.buttonResize, ResizeModeButtonUpdater(this, this@PlayerActivity))
            setControllerVisibilityListener(BufferingControllerVisibilityListener(binding, this@PlayerActivity))
            addOnLayoutChangeListener(LayoutChangeListener(binding, this@PlayerActivity))
            subtitleView?.run {
                // The general settings' subtitle style, as the movie player applies it.
                val settings = viewModel.generalSettings
                setApplyEmbeddedStyles(false)
                setApplyEmbeddedFontSizes(false)
                val typeface = listOf(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE)[settings.typeFace.ordinal]
                setStyle(CaptionStyleCompat(settings.textColor, settings.backgroundColor, 0, 0, 0, typeface))
                setPadding(0, 0, 0, dpToPx(settings.paddingBottom))
                setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, settings.textSize.toFloat())
            }
        }
        binding.recyclerView.adapter = episodeAdapter
        binding.buttonUnlock.setOnClickListener(ViewClickDispatcher(5, binding))
        binding.imageClose.setOnClickListener(ActionClickListener(binding, 0))
        binding.chipGroupQuality.setOnCheckedStateChangeListener(QualityChipListener(6, binding, this))
        findViewAndConfigure<View>(R.id.buttonBack) { it.setOnClickListener(EpisodeClickDispatcher(2, this)) }
        findViewAndConfigure<View>(R.id.buttonSettings) { it.setOnClickListener(EpisodeClickDispatcher(3, binding)) }
        findViewAndConfigure<View>(R.id.buttonEpisodes) { it.setOnClickListener(PlayerClickHandler(2, binding, this)) }
        findViewAndConfigure<View>(R.id.buttonNext) { it.setOnClickListener(ViewClickDispatcher(4, this)) }
        findViewAndConfigure<View>(R.id.buttonLockScreen) { it.setOnClickListener(ActionClickListener(binding, 1)) }
        findViewAndConfigure<View>(R.id.buttonResize) { it.setOnClickListener(ClickHandler(6, binding, this)) }
        findViewAndConfigure<View>(R.id.buttonCast) { it.visibility = View.GONE }
        localPlayer.addListener(this)
        lifecycleScope.launch { collectData() }
        viewModel.launchWithLoading(
            true,
            LoadSeasonsBlock(
                viewModel,
                intent.getLongExtra(EXTRA_MOVIE_ID, -1L),
                intent.getLongExtra(EXTRA_SEASON_ID, -1L),
                intent.getLongExtra(EXTRA_EPISODE_ID, -1L),
                null
            )
        )
    }

    /**
     * Puts the view model's stream of the source into the player at the position; only a new
     * episode starts playing by itself, a new url of the same one is prepared again after an error.
     */
    fun playEpisode(source: EpisodeSource, positionMs: Long, resetDefaultIndex: Boolean) {
        val item = source.createMediaItemBuilder(viewModel.streamUrl, viewModel.generalSettings.langCode).build()
        if (positionMs == 0L) localPlayer.setMediaItem(item) else localPlayer.setMediaItem(item, positionMs)
        localPlayer.prepare()
        if (resetDefaultIndex) localPlayer.play()
    }

    /** The title on the back button: the episode that has no source, else the playing source's. */
    fun bindEpisodeInfo(episode: Episode?) {
        findViewAndConfigure<Button>(R.id.buttonBack) { it.text = episode?.name ?: viewModel.episodeSource?.title }
    }

    /** Checks the chip of the quality. */
    fun selectQualityChip(quality: VideoQuality) {
        binding.chipGroupQuality.check(
            when (quality) {
                VideoQuality.AUTO -> R.id.chipAuto
                VideoQuality.FHD -> R.id.chipFHD
                VideoQuality.HD -> R.id.chipHD
                VideoQuality.SDP -> R.id.chipSDP
                VideoQuality.SD -> R.id.chipSD
            }
        )
    }

    /** Hides every quality chip but auto, until the next episode's streams are known. */
    fun showOnlyAutoQuality() {
        listOf(binding.chipFHD, binding.chipHD, binding.chipSDP, binding.chipSD).forEach { it.visibility = View.GONE }
    }

    /** Sends the playing episode's position and progress, for a signed-in user, when it has a length. */
    fun savePlaybackPosition() {
        val source = viewModel.episodeSource ?: return
        val position = activePlayer.currentPosition
        val duration = activePlayer.duration
        if (activePlayer.mediaItemCount == 0 || duration <= 0) return
        viewModel.launchWithLoading(false) {
            if (viewModel.loginUserCase.isLogin()) {
                val percent = if (position > duration) 100 else ((position * 100) / duration).toInt()
                viewModel.continueWatchUseCase(source.id, minOf(position, duration), percent)
            }
        }
    }

    /**
     * The next button: saves the position, then plays the season's next episode, or the next
     * season's first one after the last.
     */
    fun resetPlayback() {
        savePlaybackPosition()
        showOnlyAutoQuality()
        binding.setUnlocked(false)
        localPlayer.stop()
        val episodes = viewModel.currentSeason.value.episodes
        val index = episodes.indexOfFirst { it.id == viewModel.episodeSource?.episodeId }
        if (index >= 0 && index < episodes.lastIndex) viewModel.playEpisode(episodes[index + 1]) else viewModel.advanceToNextSeason()
    }

    /** Runs the block on the player view's child of this id, if there is one. */
    fun <T : View> findViewAndConfigure(id: Int, block: (T) -> Any?): T? =
        binding.playerView.findViewById<T>(id)?.also { block(it) }

    /** A stream that fails hands over to the next url of the same quality; without one, the message shows. */
    override fun onPlayerError(error: PlaybackException) {
        val source = viewModel.episodeSource
        val index = viewModel.episodes.indexOf(viewModel.streamUrl)
        if (source != null && index > -1 && viewModel.episodes.size - index > 1) {
            viewModel.streamUrl = viewModel.episodes[index + 1]
            viewModel.playerState.value = app.ui.base.OneShotEvent(PlayerViewModel.PlayerAction.ChangeUrl(source, localPlayer.currentPosition))
        } else {
            android.widget.Toast.makeText(applicationContext, R.string.msg_no_playable_sources, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /** Saves the language of the chosen, non-forced subtitle track in the general settings, as the movie player does. */
    override fun onTracksChanged(tracks: Tracks) {
        val subtitle = tracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }
            .flatMap { group -> (0 until group.length).filter { group.isTrackSupported(it) && group.isTrackSelected(it) }.map { group.getTrackFormat(it) } }
            .filter { it.selectionFlags and C.SELECTION_FLAG_FORCED == 0 }
            .firstNotNullOfOrNull { format -> viewModel.episodeSource?.subtitles?.firstOrNull { it.label == format.id } } ?: return
        viewModel.generalSettings.langCode = subtitle.langCode
        viewModel.saveGeneralSettings.saveGeneralSettings(viewModel.generalSettings)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) savePlaybackPosition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            castContext.handleActivityResult(requestCode, resultCode)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onPause() {
        savePlaybackPosition()
        localPlayer.pause()
        super.onPause()
    }

    override fun onDestroy() {
        localPlayer.release()
        super.onDestroy()
    }
}
