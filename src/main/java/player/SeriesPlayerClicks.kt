package player

import android.view.View
import app.binding.PlayerQualityBinding
import app.ui.base.OneShotEvent
import app.ui.base.ValueCallback
import com.google.android.material.chip.ChipGroup
import com.obritec.android.ui.player.PlayerActivity
import com.obritec.android.ui.player.PlayerViewModel.PlayerAction
import com.obritec.domain.model.Episode
import filter.VideoQuality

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
