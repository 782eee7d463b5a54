/*
 * Loads the first page of titles for the current filter selection. On success it replaces the
 * results; on failure it passes the error to handleError.
 */
package app.filter.coroutines

import com.obritec.android.ui.filter.FilterViewModel

internal suspend fun FilterViewModel.fetchData() {
    // Clearing first means a failed fetch leaves an empty list rather than stale titles.
    filterItems.value = emptyList()
    filterUseCase
        .fetchMoviePage(
            movieType = selectedType,
            movieQuality = selectedQuality,
            movieGenreIds = selectedIds,
            movieCountryId = selectedId,
            movieYearFilterMode = selectedYearOption,
            movieYear = selectedYear,
        ).apply {
            getOrNull()?.let { filterItems.value = it.result }
            exceptionOrNull()?.let { handleError(it) }
    }
}
