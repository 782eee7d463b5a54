package app.tvseries

import app.di2.GotoMovieDetailDirections
import app.ui.base.ValueCallback
import com.obritec.domain.model.Movie

/**
 * A TV series page's tap (home.adapter.ActionCallback, its TV series page kind): opens the tapped
 * series' detail screen.
 */
class ActionCallback(
    private val type: Int,
    private val scope: PageTvSeriesFragment
) : ValueCallback<Movie> {

    override fun accept(value: Movie) {
        scope.navigateWithDirections(GotoMovieDetailDirections(value, false))
    }
}
