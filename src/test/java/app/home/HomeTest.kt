/*
 * Builds HomeViewModel by hand from StubWiring's repositories and mappers. It is driven by idling
 * the main looper until the second value of uiState is true. The tests check the rows the stub's
 * feed maps to and playing a banner title. They also check a guest's watch-list toggle, stored in
 * the local database and seen by a new view model, and the removal of a continue-watching entry
 * after progress is posted. Each test instance has its own wiring, which is stopped after the
 * test.
 */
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
import app.model.HomeRow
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
import home.adapter.HomeRowAdapter
import home.adapter.MovieActionListener
import home.adapter.ShortcutAdapter
import kotlinx.coroutines.runBlocking
import config.ApiConstants
import okhttp3.FormBody
import okhttp3.Request
import result.Result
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
    private val wiring = StubWiring()
    private val movieMapper = MovieMapper(GenreMapper(), CastMapper(), CountryMapper(), CrewMapper(), CompanyMapper())
    /**
     * Each call makes a new view model on the same wiring, so data written through one is seen by
     * the next.
     */
    private fun homeViewModel() = HomeViewModel(
        CheckLoginUserUseCase(wiring.users),
        HomeUseCase(wiring.movies, HomeMapper(movieMapper, ShortcutMapper(FilterMapper()), FilterMapper(),
            TabsMapper(movieMapper), ContinueWatchMapper(movieMapper))),
        GetProfileUseCase(wiring.users, UserMapper()),
        SaveMovieUseCase(wiring.movies, wiring.users),
        AddHistoryUseCase(wiring.movies),
        LoadMovieStatusUseCase(wiring.movies, wiring.users),
        GetWatchListDetailsUseCase(wiring.users, MovieListItemMapper()),
        IsShowSelectPlayerUseCase(wiring.settings),
        RemoveContinueWatchUseCase(wiring.movies)
    )
    private val vm = homeViewModel()

    @After
    fun stop() = wiring.stop()

    /** Runs the main looper until the first home load has ended. */
    private fun awaitHome(vm: HomeViewModel = this.vm) {
        // Ten-second deadline; each pass idles the main looper and then sleeps 10 ms so background
        // work can post its result. The assert after the loop fails if time ran out.
        val end = System.currentTimeMillis() + 10_000
        while (!vm.uiState.value.second && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(vm.uiState.value.second)
    }

    /**
     * Row 0 must be the slider row, or the cast throws.
     */
    private fun slider(vm: HomeViewModel) = (vm.uiState.value.first[0] as HomeRow.SliderRow).list

    /**
     * A no-op listener: HomeRowAdapter needs one, but these tests only read view types and lists.
     */
    private val listener = object : MovieActionListener {
        override fun onClose() = Unit
        override fun onMovieClick(movie: Movie) = Unit
        override fun onMovieFavorite(movie: Movie) = Unit
        override fun onMovieRemove(movie: Movie) = Unit
        override fun onMovieSelected(movie: Movie) = Unit
        override fun onShortcutClick(shortcut: com.obritec.domain.model.Shortcut) = Unit
    }

    @Test
    fun homeShowsTheRowsTheStubServes() {
        awaitHome()
        val rows = HomeRowAdapter(listener)
        rows.submitList(vm.uiState.value.first)
        // slider, two movie rows, the genre tabs, one more movie row; the shortcuts go to their own list
        assertEquals(listOf(0, 1, 1, 2, 1), (0 until rows.itemCount).map { rows.getItemViewType(it) })
        assertEquals(listOf("Newest movies", "Popular TV series", "Trending now"),
            rows.currentList.filterIsInstance<HomeRow.MovieRow>().map { it.shortcut.title })
        assertTrue((rows.currentList[0] as HomeRow.SliderRow).list.isNotEmpty())
        // Index 3 is the tabs row, as the view types above show; each of its tabs must have
        // movies.
        assertTrue((rows.currentList[3] as HomeRow.TabsRow).list.all { it.movies.isNotEmpty() })
        val shortcuts = ShortcutAdapter { }
        // The shortcut row comes from selectPlayerState, not from uiState.
        shortcuts.submitList((vm.selectPlayerState.value as HomeRow.ShortcutRow).list)
        assertTrue(shortcuts.itemCount > 0)
    }

    @Test
    fun bannerPlayGoesToThePlayerWhenNoPlayerChoiceIsAsked() = runBlocking {
        awaitHome()
        val movie = slider(vm).first()
        vm.playMovie(movie)
        // getContentIfNotHandled hands the event out once, so this read also consumes it.
        assertEquals(HomeViewModel.HomeEvent.Play(movie), vm.eventState.value.getContentIfNotHandled())
    }

    @Test
    fun guestTogglesTheWatchListInTheLocalTable() = runBlocking {
        awaitHome()
        val movie = slider(vm).first { it.mediaType == MediaTypeFilter.MOVIE }
        // The guest must start with no bookmark. The same Movie object is then checked after each
        // toggle, so the toggles must update the object that was passed in.
        assertFalse(movie.bookmarked)
        assertTrue(vm.addToWatchList(movie).isSuccess)
        // After adding, the local watch list for "movie" must hold exactly this id.
        assertEquals(listOf(movie.id), wiring.db.getWatchListDao().getWatchList("movie").map { it.id })
        assertTrue(movie.bookmarked)
        // a new home load marks the guest's bookmark from the local table
        val again = homeViewModel()
        awaitHome(again)
        assertTrue(slider(again).first { it.id == movie.id }.bookmarked)
        assertTrue(vm.removeFromWatchList(movie).isSuccess)
        assertEquals(0, wiring.db.getWatchListDao().count(movie.id))
        assertFalse(movie.bookmarked)
    }

    @Test
    fun removingAContinueWatchingTitleDropsItFromTheRow() = runBlocking {
        // resetPassword must succeed before the progress post, which is sent with the
        // IncludeAuthorization header.
        assertTrue(wiring.users.resetPassword("demo@example.com", "demo1234") is Result.Success)
        // Progress for episode 1008 is posted through the wiring's HTTP client, and the response
        // is closed.
        val progress = FormBody.Builder().add("episode_id", "1008").add("time", "60").add("percent", "10").build()
        wiring.client.newCall(Request.Builder().url(ApiConstants.baseUrl + ApiConstants.watchProgressPath())
            .header("IncludeAuthorization", "true").post(progress).build()).execute().close()
        val home = homeViewModel()
        awaitHome(home)
        fun watching() = home.uiState.value.first.filterIsInstance<HomeRow.ContinueWatchRow>().flatMap { it.list }
        // single() requires exactly one continue-watching entry.
        val movieId = watching().single().movie.id
        // Setting the flag back to false makes the next awaitHome wait for a load that ends after
        // the removal, instead of returning on the old true.
        home.uiState.value = Pair(home.uiState.value.first, false)
        assertTrue(home.removeContinueWatch(movieId).isSuccess)
        awaitHome(home)
        assertTrue(watching().none { it.movie.id == movieId })
    }
}
