package player

import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.obritec.android.ui.player.MoviePlayerActivity

/** Keeps the movie player's castActive in step with the cast connection. */
class CastSessionListener(private val activity: MoviePlayerActivity) : CastStateListener {

    override fun onCastStateChanged(state: Int) {
        activity.castActive = state == CastState.CONNECTED
    }
}
