package actions

import android.view.View
import app.binding.PlayerBaseBinding
import app.player.collect.ResizeModeLabelUpdater
import com.obritec.android.R
import com.obritec.android.ui.player.MoviePlayerActivity

/**
 * Click actions of the movie player, chosen by kind. Kind 5 (the resize button) moves to the next
 * resize mode of qualityIndices, wrapping around, and relabels the button.
 */
class ActionClickListener(
    private val kind: Int,
    private val binding: PlayerBaseBinding,
    private val activity: MoviePlayerActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                val playerView = binding.playerView
                val modes = activity.qualityIndices
                playerView.resizeMode = modes[(modes.indexOf(playerView.resizeMode) + 1) % modes.size]
                activity.withBindingView<View>(R.id.buttonResize) {
                    ResizeModeLabelUpdater(playerView, activity).invoke(it)
                }
            }
        }
    }
}
