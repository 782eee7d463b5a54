package watchlist.page

import app.di2.GotoMovieDetailDirections
import app.ui.base.ValueCallback
import com.obritec.domain.model.Movie

/**
 * The watch-list row's tap (kind 3 of app.category.work.ClickHandler): opens the tapped title's
 * detail screen.
 */
internal class WatchListMovieClick(
    private val kind: Int,
    private val fragment: PageWatchListFragment
) : ValueCallback<Movie> {

    override fun accept(value: Movie) {
        fragment.navigateWithDirections(GotoMovieDetailDirections(value, false))
    }
}
