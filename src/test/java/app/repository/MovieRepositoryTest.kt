/*
 * Checks the movie repository against the stub through StubWiring, with a fresh wiring for each
 * test that is stopped after it. The tests cover catalogue reads, a genre list that still answers
 * after the server goes away, a watch list kept without signing in, and a rating that raises the
 * vote count.
 */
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
    private val wiring = StubWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun catalogueComesFromTheBackEnd() = runBlocking {
        assertTrue((wiring.movies.addToWatchlist() as Result.Success).data.isNotEmpty())
        // Uses an empty query, page 1 and five per page. The first item's id must come back
        // unchanged from fetchReviews.
        val page = wiring.movies.fetchPopularMovies("", 1, 5) as Result.Success
        val first = page.data.items.first()
        assertEquals(first.id, (wiring.movies.fetchReviews(first.id) as Result.Success).data.id)
        // Genres are cached, so the cached read still answers with the server gone.
        val genres = (wiring.movies.fetchGenres() as Result.Success).data
        // After the first read, the wiring's preferences hold a non-empty entry under the genres
        // key.
        assertTrue(wiring.prefs.sharedPreferences.getString(ApiConstants.genresKey(), "")!!.isNotEmpty())
        wiring.server.stop()
        // With the server stopped, fetchWatchHistory still answers with as many genres as the
        // first read, so it served the cached list.
        assertEquals(genres.genres.size, (wiring.movies.fetchWatchHistory() as Result.Success).data.genres.size)
    }

    @Test
    fun guestWatchListIsLocal() = runBlocking {
        // No sign-in happens here, so id 7 is kept without a session. fetchImages then reports it
        // present, and reports false after markUnwatched.
        wiring.movies.updateProfile(FavoriteRequest(7, "Seven", "movie", "p", "b", "2024"))
        assertTrue((wiring.movies.fetchImages(7) as Result.Success).data)
        wiring.movies.markUnwatched(7)
        assertFalse((wiring.movies.fetchImages(7) as Result.Success).data)
    }

    @Test
    fun ratingIsSentAsJsonAndCounted() = runBlocking {
        // Signs in with the demo account before rating.
        assertTrue(wiring.users.resetPassword("demo@example.com", "demo1234") is Result.Success)
        val id = (wiring.movies.fetchPopularMovies("", 1, 1) as Result.Success).data.items.first().id
        val before = (wiring.movies.fetchReviews(id) as Result.Success).data.voteResponse!!.count
        assertTrue(wiring.movies.updateRating(id, 8) is Result.Success)
        // Example: a count of 12 before one rating of 8 must read 13 after it.
        assertEquals(before + 1, (wiring.movies.fetchReviews(id) as Result.Success).data.voteResponse!!.count)
    }
}
