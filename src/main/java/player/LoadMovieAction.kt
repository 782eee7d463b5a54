package player

import com.obritec.android.ui.player.MoviePlayerViewModel
import com.obritec.domain.model.Movie
import kotlinx.coroutines.CoroutineScope

/** Loads the movie the player was opened with into the view model; no movie loads nothing. */
class LoadMovieAction(
    private val movie: Movie?,
    private val viewModel: MoviePlayerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadMovie(movie ?: return)
    }
}
