package player

import android.view.View
import app.binding.PlayerBaseBinding

/**
 * The movie player's lock buttons, chosen by type: 0 (unlock) gives the controls back, any other
 * value (lock screen) turns the player controller off.
 */
class PlayerClickListener(
    private val binding: PlayerBaseBinding,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.playerView.useController = type == 0
    }
}
