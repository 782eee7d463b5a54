/*
 * Builds FilterViewModel directly on StubWiring's repositories and checks that filtering by media
 * type, genre and the HD quality keeps only matching titles. The sample movie and its genre come
 * from the view model's own results with only the media type applied. So the stub only needs to
 * serve an HD movie that has at least one genre. Each applyFilterItems call is followed by
 * fetchData, and filterItems is read after it.
 */
package app.filter

import android.app.Application
import android.os.Looper
import app.filter.coroutines.fetchData
import app.filter.coroutines.loadData
import app.mapper.CastMapper
import app.mapper.CompanyMapper
import app.mapper.CountryMapper
import app.mapper.CrewMapper
import app.mapper.GenreMapper
import app.mapper.MovieMapper
import app.model.Filter2
import app.movie.usecase.GetGenreUseCase
import app.movie.usecase.MoviePageUseCase
import app.repository.StubWiring
import com.obritec.android.ui.filter.FilterViewModel
import com.obritec.domain.model.Movie
import filter.MediaTypeFilter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterViewModelTest {
    private val wiring = StubWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun filterKeepsOnlyTitlesOfTheChosenTypeGenreAndQuality() = runBlocking {
        val movies = MoviePageUseCase(wiring.movies, MovieMapper(GenreMapper(), CastMapper(), CountryMapper(), CrewMapper(), CompanyMapper()))
        val vm = FilterViewModel(RuntimeEnvironment.getApplication(), GetGenreUseCase(wiring.movies, GenreMapper(), CountryMapper()), movies)
        // Runs work the view model posted to the main looper before its quality list is read.
        shadowOf(Looper.getMainLooper()).idle()
        val qualities = vm.qualityItems.value as List<Filter2.FilterQuality>
        // The first quality entry is skipped; the rest must be FHD, HD and SD in that order, which
        // makes qualities[2] the HD entry used below.
        assertEquals(listOf("FHD", "HD", "SD"), qualities.drop(1).map { it.label })
        vm.loadData()
        val type = Filter2.FilterMedia(MediaTypeFilter.MOVIE, "Movies", true)
        vm.applyFilterItems(arrayListOf(type))
        vm.fetchData()
        // This throws if no HD movie was returned, and last() needs the sample to have a genre.
        val sample = vm.filterItems.value.first { it.quality == "HD" }
        val genre = (vm.genreItems.value as List<Filter2.FilterGenre>).first { it.id == sample.genres.last().id }
        vm.applyFilterItems(arrayListOf(type, genre, qualities[2]))
        vm.fetchData()
        val found = vm.filterItems.value
        assertTrue(sample.id in found.map { it.id })
        // Every returned title is checked, not only the sample.
        assertTrue(found.all { it.mediaType == MediaTypeFilter.MOVIE && it.quality == "HD" && it.genres.any { g -> g.id == genre.id } })
    }
}
