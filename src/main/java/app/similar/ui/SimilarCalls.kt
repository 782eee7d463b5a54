package app.similar.ui

import com.obritec.android.ui.similar.SimilarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The view model's launch under the argument name the similar page passes. */
fun SimilarViewModel.launchWithLoading(initLoading: Boolean, block: suspend CoroutineScope.() -> Unit): Job =
    launchWithLoading(initLoading, block)

/** Loads the next similar page; [similar] true adds it to the held list, false replaces it. */
suspend fun SimilarFragment.getRelateMovieCoroutine(similar: Boolean) = GetRelateMovieCoroutine(viewModel, similar)()
