package com.obritec.android.ui.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.PlayerQualityBinding
import app.player.collect.ActionClickListener
import app.player.collect.BufferingControllerVisibilityListener
import app.player.collect.LayoutChangeListener
import app.player.collect.ResizeModeButtonUpdater
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.obritec.android.R
import com.obritec.domain.model.EpisodeSource
import common.createMediaItemBuilder
import kotlinx.coroutines.launch
import player.LoadSeasonsBlock
import player.PlayerBaseActivity

/**
 * The series player. It opens on one title, optionally on a season and an episode, and plays the
 * episode's stream with ExoPlayer.
 */
class PlayerActivity : PlayerBaseActivity() {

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

    val localPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(10000)
            .setSeekForwardIncrementMs(10000)
            .build()
    }

    val activePlayer: Player
        get() = localPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
        with(binding.playerView) {
            player = localPlayer
            resizeMode = viewModel.generalSettings.defaultResizeMode
            findViewAndConfigure<View>(R.id.buttonResize, ResizeModeButtonUpdater(this, this@PlayerActivity))
            setControllerVisibilityListener(BufferingControllerVisibilityListener(binding, this@PlayerActivity))
            addOnLayoutChangeListener(LayoutChangeListener(binding, this@PlayerActivity))
        }
        binding.buttonUnlock.setOnClickListener(ActionClickListener(binding, 0))
        findViewAndConfigure<View>(R.id.buttonLockScreen) { it.setOnClickListener(ActionClickListener(binding, 1)) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.playerState.collect { event ->
                    when (val action = event.getContentIfNotHandled()) {
                        is PlayerViewModel.PlayerAction.PrepareItem -> playEpisode(action.source, action.positionMs, true)
                        is PlayerViewModel.PlayerAction.ChangeUrl -> playEpisode(action.source, action.positionMs, false)
                        else -> {}
                    }
                }
            }
        }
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
     * episode starts playing by itself.
     */
    fun playEpisode(source: EpisodeSource, positionMs: Long, resetDefaultIndex: Boolean) {
        val item = source.createMediaItemBuilder(viewModel.streamUrl, viewModel.generalSettings.langCode).build()
        if (positionMs == 0L) localPlayer.setMediaItem(item) else localPlayer.setMediaItem(item, positionMs)
        if (resetDefaultIndex) {
            localPlayer.prepare()
            localPlayer.play()
        }
    }

    /** Runs the block on the player view's child of this id, if there is one. */
    fun <T : View> findViewAndConfigure(id: Int, block: (T) -> Any?): T? =
        binding.playerView.findViewById<T>(id)?.also { block(it) }

    override fun onPause() {
        localPlayer.pause()
        super.onPause()
    }

    override fun onDestroy() {
        localPlayer.release()
        super.onDestroy()
    }
}
