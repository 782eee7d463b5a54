/*
 * Fetches the requested page for the current filter selection and appends it to the titles already
 * shown. On failure it keeps the existing list, emits a one-shot error event and passes the error
 * to handleError.
 */
package app.filter.coroutines

import app.ui.base.OneShotEvent
import com.obritec.android.ui.filter.FilterViewModel

internal suspend fun FilterViewModel.loadMore(page: Int) {
    filterUseCase
        .fetchMoviePage(
            movieType = selectedType,
            movieQuality = selectedQuality,
            movieGenreIds = selectedIds,
            movieCountryId = selectedId,
            movieYearFilterMode = selectedYearOption,
            movieYear = selectedYear,
            page = page,
        ).apply {
            // The new page goes after the titles already shown.
            getOrNull()?.let { filterItems.value = filterItems.value + it.result }
            exceptionOrNull()?.let {
                // fetchData never sets errorState, so the screen can react separately to a failed
                // extra page.
                errorState.value = OneShotEvent(true)
                handleError(it)
            }
        }
}
