package player

import android.view.View
import app.binding.PlayerBaseBinding
import com.obritec.android.ui.player.MoviePlayerActivity

/** A one-shot listener on the movie player's layout that only acts while the resize mode is 0. */
class LayoutChangeListener(
    private val binding: PlayerBaseBinding,
    private val activity: MoviePlayerActivity
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Only reacts to the first layout pass
        view.removeOnLayoutChangeListener(this)
        if (binding.playerView.resizeMode == 0) {
            view.measuredHeight
        }
    }
}
