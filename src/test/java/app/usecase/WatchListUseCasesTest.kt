/*
 * Tests the watch-list use cases on StubWiring's repositories and database. saveMovie adds the
 * movie, and loadMovieStatus, here called remove, takes it away again. As a guest, the movie
 * appears as a row in the local watch-list table and then its count drops to zero. After
 * resetPassword with the seed account's credentials succeeds, the same calls change the list that
 * fetchNotifications returns instead, and the local table stays empty.
 */
package app.usecase

import android.app.Application
import app.movie.usecase.LoadMovieStatusUseCase
import app.movie.usecase.SaveMovieUseCase
import app.repository.StubWiring
import com.obritec.domain.model.Movie
import filter.MediaTypeFilter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Result

/** Adding to and removing from the watch list: the local table for a guest, the server once signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchListUseCasesTest {
    private val wiring = StubWiring()
    private val save = SaveMovieUseCase(wiring.movies, wiring.users)
    private val remove = LoadMovieStatusUseCase(wiring.movies, wiring.users)
    private val movie = Movie(id = 1, title = "The Quiet Harbor", posterUrl = "p1", backdropUrl = "b1",
        releaseDate = "2021-03-04", mediaType = MediaTypeFilter.MOVIE)

    @After
    fun stop() = wiring.stop()

    /**
     * Ids from the first page of fetchNotifications("all", 1); the cast fails the test if the call
     * does not return Success.
     */
    private suspend fun serverIds() = (wiring.users.fetchNotifications("all", 1) as Result.Success).data.items.map { it.id }

    @Test
    fun guestKeepsTheMovieInTheLocalTable() = runBlocking {
        assertTrue(save.saveMovie(movie).isSuccess)
        // single() fails on zero or on several rows, so exactly one row was written.
        val row = wiring.db.getWatchListDao().getWatchList("movie").single()
        assertEquals(listOf(1L, "The Quiet Harbor", "movie", "p1", "b1", "2021-03-04"),
            listOf(row.id, row.title, row.type, row.posterUrl, row.backdropUrl, row.releaseDate))
        assertTrue(remove.loadMovieStatus(movie).isSuccess)
        // The row for id 1 is gone after removal.
        assertEquals(0, wiring.db.getWatchListDao().count(1))
    }

    @Test
    fun signedInUserKeepsTheMovieOnTheServer() = runBlocking {
        // The cast fails the test at once if the call does not succeed.
        wiring.users.resetPassword("demo@example.com", "demo1234") as Result.Success
        assertTrue(save.saveMovie(movie).isSuccess)
        assertEquals(listOf(1L), serverIds())
        // No local row, so a signed-in save does not touch the local table.
        assertEquals(0, wiring.db.getWatchListDao().count(1))
        assertTrue(remove.loadMovieStatus(movie).isSuccess)
        assertEquals(emptyList<Long>(), serverIds())
    }
}
