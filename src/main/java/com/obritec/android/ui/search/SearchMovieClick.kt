package com.obritec.android.ui.search

import app.di2.GotoMovieDetailDirections
import app.search.coroutines.CreateTopSearchCoroutine
import app.ui.base.ValueCallback
import com.obritec.domain.model.Movie

/**
 * The search grid's tap (kind 2): records a non-empty trimmed query as a top search for the tapped
 * title without waiting for it, then opens the title's detail screen either way.
 */
internal class SearchMovieClick(
    private val fragment: SearchFragment,
    private val kind: Int
) : ValueCallback<Movie> {

    override fun accept(value: Movie) {
        val query = fragment.getBinding().inputSearch.text.toString().trim()
        if (query.isNotEmpty()) {
            val viewModel = fragment.viewModel
            viewModel.launchWithLoading(false, CreateTopSearchCoroutine(viewModel, value.id, query, null))
        }
        fragment.navigateWithDirections(GotoMovieDetailDirections(value, false))
    }
}
