package player

import android.content.pm.ActivityInfo
import android.view.View
import app.binding.PlayerBaseBinding
import com.obritec.android.ui.player.MoviePlayerActivity

/**
 * Click actions of the movie player that take one target, chosen by kind: 1 (settings) opens the
 * quality panel of the binding, 5 turns the binding's player controls back on and hides the unlock
 * button, 6 (rotation lock) locks the activity's current orientation or, when locked, hands it
 * back to the sensor.
 */
class MoviePlayerClickDispatcher(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> (target as PlayerBaseBinding).layoutQuality.visibility = View.VISIBLE
            5 -> {
                val binding = target as PlayerBaseBinding
                binding.playerView.useController = true
                binding.buttonUnlock.visibility = View.GONE
            }
            6 -> {
                val activity = target as MoviePlayerActivity
                activity.requestedOrientation =
                    if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED) {
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LOCKED
                    }
            }
        }
    }
}
