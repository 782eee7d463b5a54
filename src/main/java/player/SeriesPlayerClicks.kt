package player

import android.view.View
import app.binding.PlayerQualityBinding
import app.player.collect.EpisodeAdapter
import app.ui.base.OneShotEvent
import app.ui.base.ValueCallback
import com.google.android.material.chip.ChipGroup
import com.obritec.android.ui.player.PlayerActivity
import com.obritec.android.ui.player.PlayerViewModel.PlayerAction
import com.obritec.domain.model.Episode
import filter.VideoQuality

/**
 * The series player's episodes button (kind 2): opens the panel on the season's episodes; while an
 * episode plays, its row first takes the present position and progress.
 */
class SeriesEpisodesClick(
    private val kind: Int,
    private val binding: PlayerQualityBinding,
    private val activity: PlayerActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.setUnlocked(true)
        binding.setLoading(true)
        val source = activity.viewModel.episodeSource ?: return
        if (!activity.activePlayer.isPlaying) return
        val adapter: EpisodeAdapter = activity.episodeAdapter
        val position = activity.activePlayer.currentPosition
        val duration = activity.activePlayer.duration
        if (duration <= 0) return
        val index = adapter.currentList.indexOfFirst { it.id == source.episodeId }
        if (index < 0) return
        val episode = adapter.currentList[index]
        episode.watchedPosition = position
        episode.progress = if (position < duration) (position * 100 / duration).toInt() else 100
        // The row's binding reads the progress under this name.
        episode.watchedProgress = episode.progress
        adapter.notifyItemChanged(index, episode)
    }
}

/**
 * The series player's quality chips: closes the panel, and when the checked chip names a quality
 * other than the current one, switches to the episode's first stream of that quality at the
 * present position. A quality without streams changes nothing but the remembered quality.
 */
class SeriesQualityChipListener(
    private val kind: Int,
    private val binding: PlayerQualityBinding,
    private val activity: PlayerActivity
) : ChipGroup.OnCheckedStateChangeListener {

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        binding.setUnlocked(false)
        val quality = when {
            binding.chipAuto.isChecked -> VideoQuality.AUTO
            binding.chipFHD.isChecked -> VideoQuality.FHD
            binding.chipHD.isChecked -> VideoQuality.HD
            binding.chipSDP.isChecked -> VideoQuality.SDP
            binding.chipSD.isChecked -> VideoQuality.SD
            else -> return
        }
        val viewModel = activity.viewModel
        val resumePosition = activity.localPlayer.currentPosition
        if (quality == viewModel.playerSettings) return
        val source = viewModel.episodeSource ?: return
        viewModel.playerSettings = quality
        viewModel.episodes.clear()
        viewModel.episodes.addAll(source.getStreamUrls(quality))
        if (viewModel.episodes.isNotEmpty()) {
            viewModel.streamUrl = viewModel.episodes.first()
            viewModel.playerState.value = OneShotEvent(PlayerAction.ChangeUrl(source, resumePosition))
        }
    }
}

/**
 * The series player's resize button (kind 5): moves to the next resize mode of qualityIndices,
 * wrapping around, and relabels the button.
 */
class SeriesResizeClick(
    private val kind: Int,
    private val binding: PlayerQualityBinding,
    private val activity: PlayerActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val playerView = binding.playerView
        val modes = activity.qualityIndices
        playerView.resizeMode = modes[(modes.indexOf(playerView.resizeMode) + 1) % modes.size]
        app.player.collect.ResizeModeButtonUpdater(playerView, activity).invoke(view)
    }
}
