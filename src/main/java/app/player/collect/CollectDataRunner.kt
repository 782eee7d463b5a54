package app.player.collect

import com.obritec.android.ui.player.MoviePlayerActivity

/** Runs the movie player's collectors (collectData) until its lifecycle ends them. */
class CollectDataAction(private val activity: MoviePlayerActivity) {

    suspend operator fun invoke() = activity.collectData()
}
