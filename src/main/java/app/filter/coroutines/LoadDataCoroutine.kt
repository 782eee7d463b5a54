package app.filter.coroutines

import app.model.Filter2
import com.obritec.android.ui.filter.FilterViewModel

internal suspend fun FilterViewModel.loadData() {
    genreUseCase(forceReload = false)
        .apply {
            getOrNull()?.let {
                genreItems.value =
                    it.genres.map { genre -> Filter2.FilterGenre(label = genre.name, id = genre.id) }
                // Countries are written into selectedGenres, while genre entries go to genreItems
                // above.
                selectedGenres.value =
                    it.countries.map { country -> Filter2.FilterCountry(label = country.name, id = country.id) }
            }
            exceptionOrNull()?.let { handleError(it) }
    }
}
