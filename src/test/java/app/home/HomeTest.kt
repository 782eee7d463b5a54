package app.home

import android.app.Application
import android.os.Looper
import app.mapper.CastMapper
import app.mapper.CompanyMapper
import app.mapper.ContinueWatchMapper
import app.mapper.CountryMapper
import app.mapper.CrewMapper
import app.mapper.FilterMapper
import app.mapper.GenreMapper
import app.mapper.HomeMapper
import app.mapper.MovieListItemMapper
import app.mapper.MovieMapper
import app.mapper.ShortcutMapper
import app.mapper.TabsMapper
import app.mapper.UserMapper
import app.movie.usecase.AddHistoryUseCase
import app.movie.usecase.HomeUseCase
import app.movie.usecase.LoadMovieStatusUseCase
import app.movie.usecase.RemoveContinueWatchUseCase
import app.movie.usecase.SaveMovieUseCase
import app.repository.StubWiring
import app.user.usecase.CheckLoginUserUseCase
import app.user.usecase.GetProfileUseCase
import app.user.usecase.GetWatchListDetailsUseCase
import app.usecase.setting.IsShowSelectPlayerUseCase
import com.obritec.android.ui.home.HomeViewModel
import com.obritec.domain.model.Movie
import filter.MediaTypeFilter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home screen's view model against the stub back end: its feed and its watch-list toggle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTest {
    private val w = StubWiring()
    private val movieMapper = MovieMapper(GenreMapper(), CastMapper(), CountryMapper(), CrewMapper(), CompanyMapper())
    private val vm = HomeViewModel(
        CheckLoginUserUseCase(w.users),
        HomeUseCase(w.movies, HomeMapper(movieMapper, ShortcutMapper(FilterMapper()), FilterMapper(),
            TabsMapper(movieMapper), ContinueWatchMapper(movieMapper))),
        GetProfileUseCase(w.users, UserMapper()),
        SaveMovieUseCase(w.movies, w.users),
        AddHistoryUseCase(w.movies),
        LoadMovieStatusUseCase(w.movies, w.users),
        GetWatchListDetailsUseCase(w.users, MovieListItemMapper()),
        IsShowSelectPlayerUseCase(w.settings),
        RemoveContinueWatchUseCase(w.movies)
    )

    @After
    fun stop() = w.stop()

    /** Runs the main looper until the first home load has ended. */
    private fun awaitHome() {
        val end = System.currentTimeMillis() + 10_000
        while (!vm.uiState.value.second && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(vm.uiState.value.second)
    }

    @Test
    fun guestTogglesTheWatchListInTheLocalTable() = runBlocking {
        awaitHome()
        val movie = Movie(id = 7, title = "Paper Lanterns", posterUrl = "p7", mediaType = MediaTypeFilter.MOVIE)
        assertTrue(vm.addToWatchList(movie).isSuccess)
        assertEquals(listOf(7L), w.db.getWatchListDao().getWatchList("movie").map { it.id })
        assertTrue(movie.bookmarked)
        assertTrue(vm.removeFromWatchList(movie).isSuccess)
        assertEquals(0, w.db.getWatchListDao().count(7))
        assertFalse(movie.bookmarked)
    }
}
