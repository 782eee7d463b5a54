package com.obritec.android.ui.filter

import app.di2.GotoMovieDetailDirections
import app.ui.base.ValueCallback
import com.obritec.domain.model.Movie

/**
 * The filter results' tap (app.episodelist.coroutine.EpisodeActionListener kind 1): opens the
 * tapped title's detail screen.
 */
internal class FilterMovieClick(
    private val kind: Int,
    private val fragment: FilterFragment
) : ValueCallback<Movie> {

    override fun accept(value: Movie) {
        fragment.navigateWithDirections(GotoMovieDetailDirections(value, false))
    }
}
