package player

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.ui.R
import com.obritec.android.ui.player.MoviePlayerActivity

/**
 * The subtitle button while casting: offers "none" and the cast session's subtitle tracks, and
 * makes the picked one the receiver's active track.
 */
class CastSubtitleClickListener(private val activity: MoviePlayerActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val tracks = activity.binding.playerView.controller.castMediaTracks
        val names = listOf(activity.getString(R.string.exo_track_selection_none)) +
                tracks.map { it.name ?: it.language ?: it.id.toString() }
        AlertDialog.Builder(activity)
            .setItems(names.toTypedArray()) { _, which ->
                activity.castContext.sessionManager.currentCastSession?.remoteMediaClient
                    ?.setActiveMediaTracks(if (which == 0) LongArray(0) else longArrayOf(tracks[which - 1].id))
            }
            .show()
    }
}
