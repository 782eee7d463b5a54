/*
 * Requests genre data with isMovie set to false and maps the genres and countries into the filter
 * options. On failure the error goes to handleError.
 */
package app.filter.coroutines

import app.model.Filter2
import com.obritec.android.ui.filter.FilterViewModel

internal suspend fun FilterViewModel.loadData() {
    genreUseCase(isMovie = false)
        .apply {
            // Both lists are written only on success, so a failure keeps whatever options were
            // already shown.
            getOrNull()?.let {
                genreItems.value =
                    it.genres.map { genre -> Filter2.FilterGenre(genre.id, genre.name) }
                // Countries are written into countryItems, while genre entries go to genreItems
                // above.
                countryItems.value =
                    it.countries.map { country -> Filter2.FilterCountry(country.id.toLong(), country.name) }
            }
            exceptionOrNull()?.let { handleError(it) }
    }
}
