package player

import android.view.View
import app.binding.PlayerBaseBinding
import app.ui.base.OneShotEvent
import com.google.android.material.chip.ChipGroup
import com.obritec.android.ui.player.MoviePlayerActivity
import com.obritec.android.ui.player.MoviePlayerViewModel.UiEvent
import filter.VideoQuality

/**
 * The movie player's quality chips (kind 8): hides the quality panel, and when the checked chip
 * names a quality other than the current one, switches to the current source's first stream of
 * that quality at the present position. A quality without streams changes nothing but the
 * remembered quality.
 */
class MovieQualityChipListener(
    private val kind: Int,
    private val binding: PlayerBaseBinding,
    private val activity: MoviePlayerActivity
) : ChipGroup.OnCheckedStateChangeListener {

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        binding.layoutQuality.visibility = View.GONE
        val quality = when {
            binding.chipAuto.isChecked -> VideoQuality.AUTO
            binding.chipFHD.isChecked -> VideoQuality.FHD
            binding.chipHD.isChecked -> VideoQuality.HD
            binding.chipSDP.isChecked -> VideoQuality.SDP
            binding.chipSD.isChecked -> VideoQuality.SD
            else -> return
        }
        val viewModel = activity.viewModel
        val resumePosition = activity.activePlayer.currentPosition
        if (quality == viewModel.playerSettings) return
        val source = viewModel.currentSource ?: return
        viewModel.playerSettings = quality
        viewModel.history.clear()
        viewModel.history.addAll(source.getStreamUrls(quality))
        if (viewModel.history.isNotEmpty()) {
            viewModel.streamUrl = viewModel.history.first()
            viewModel.eventState.value = OneShotEvent(UiEvent.ChangeUrl(source, resumePosition))
        }
    }
}
