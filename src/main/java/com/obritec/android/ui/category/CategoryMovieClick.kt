package com.obritec.android.ui.category

import app.di2.GotoMovieDetailDirections
import app.ui.base.ValueCallback
import com.obritec.domain.model.Movie

/**
 * The category grid's tap (kind 0): opens the tapped title's detail screen.
 */
internal class CategoryMovieClick(
    private val kind: Int,
    private val fragment: CategoryFragment
) : ValueCallback<Movie> {

    override fun accept(value: Movie) {
        fragment.navigateWithDirections(GotoMovieDetailDirections(value, false))
    }
}
