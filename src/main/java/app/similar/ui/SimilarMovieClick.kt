package app.similar.ui

import app.di2.GotoMovieDetailDirections
import app.ui.base.ValueCallback
import com.obritec.domain.model.Movie

/**
 * The similar list's tap (kind 2): opens the tapped title's detail screen.
 */
internal class SimilarMovieClick(
    private val kind: Int,
    private val fragment: SimilarFragment
) : ValueCallback<Movie> {

    override fun accept(value: Movie) {
        fragment.navigateWithDirections(GotoMovieDetailDirections(value, false))
    }
}
