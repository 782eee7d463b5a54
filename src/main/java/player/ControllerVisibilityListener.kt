package player

import android.view.View
import app.binding.PlayerBaseBinding
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.obritec.android.R
import com.obritec.android.ui.player.MoviePlayerActivity

/**
 * Each time the movie player's controller is shown or hidden, this moves the buffering indicator:
 * half the player's pivot Y above its own height, and dp_32 higher while the controller shows.
 */
class ControllerVisibilityListener(
    private val binding: PlayerBaseBinding,
    private val activity: MoviePlayerActivity
) : StyledPlayerView.ControllerVisibilityListener {

    override fun onVisibilityChanged(visibility: Int) {
        activity.withBindingView<View>(R.id.exo_buffering) { view ->
            var translationY = binding.playerView.pivotY / 2.0f - view.measuredHeight
            if (visibility == View.VISIBLE) {
                translationY -= activity.resources.getDimensionPixelSize(R.dimen.dp_32)
            }
            view.animate().translationY(translationY).setDuration(250L).start()
        }
    }
}
