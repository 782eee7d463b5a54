package listeners

import app.binding.PlayerBaseBinding
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.obritec.android.ui.player.MoviePlayerActivity

/**
 * The movie player's aspect-ratio callback (kind 6). The player's layout already follows the
 * video's size through the resize mode, so an update needs nothing more here.
 */
class AspectRatioHandler(
    private val kind: Int,
    private val binding: PlayerBaseBinding,
    private val activity: MoviePlayerActivity
) : AspectRatioFrameLayout.AspectRatioListener {

    override fun onAspectRatioUpdated(
        targetAspectRatio: Float,
        naturalAspectRatio: Float,
        aspectRatioMismatch: Boolean
    ) {
    }
}
