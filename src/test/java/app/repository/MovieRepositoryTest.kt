package app.repository

import android.app.Application
import config.ApiConstants
import entity.FavoriteRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovieRepositoryTest {
    private val w = StubWiring()

    @After
    fun stop() = w.stop()

    @Test
    fun catalogueComesFromTheBackEnd() = runBlocking {
        assertTrue((w.movies.addToWatchlist() as Result.Success).data.isNotEmpty())
        val page = w.movies.fetchPopularMovies("", 1, 5) as Result.Success
        val first = page.data.items.first()
        assertEquals(first.id, (w.movies.fetchReviews(first.id) as Result.Success).data.id)
        // Genres are cached, so the cached read still answers with the server gone.
        val genres = (w.movies.fetchGenres() as Result.Success).data
        assertTrue(w.prefs.sharedPreferences.getString(ApiConstants.genresKey(), "")!!.isNotEmpty())
        w.server.stop()
        assertEquals(genres.genres.size, (w.movies.fetchWatchHistory() as Result.Success).data.genres.size)
    }

    @Test
    fun guestWatchListIsLocal() = runBlocking {
        w.movies.updateProfile(FavoriteRequest(7, "Seven", "movie", "p", "b", "2024"))
        assertTrue((w.movies.fetchImages(7) as Result.Success).data)
        w.movies.markUnwatched(7)
        assertFalse((w.movies.fetchImages(7) as Result.Success).data)
    }

    @Test
    fun ratingIsSentAsJsonAndCounted() = runBlocking {
        assertTrue(w.users.resetPassword("demo@example.com", "demo1234") is Result.Success)
        val id = (w.movies.fetchPopularMovies("", 1, 1) as Result.Success).data.items.first().id
        val before = (w.movies.fetchReviews(id) as Result.Success).data.voteResponse!!.count
        assertTrue(w.movies.updateRating(id, 8) is Result.Success)
        assertEquals(before + 1, (w.movies.fetchReviews(id) as Result.Success).data.voteResponse!!.count)
    }
}
