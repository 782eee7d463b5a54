package app.search

import android.os.Looper
import app.movie.ui.MovieGridAdapter
import com.obritec.android.R
import com.obritec.android.ui.search.SearchFragment
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import stub.StubServer
import start.home

/** Home's search button opens the search screen; typing a query lists the stub's matching titles. */
@RunWith(AppRunner::class)
class SearchTest {
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() {
        server.stop()
    }

    /** Runs the main looper (its clock too, for the search's debounce) until done. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun typingAQueryListsTheMatchingTitles() {
        val keyword = "harbor"
        val movies = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies")
        val expected = (0 until movies.length()).map { movies.getJSONObject(it) }
            .filter { "${it.optString("title")} ${it.optString("overview")}".lowercase().contains(keyword) }
            .map { it.getString("title") }.toSet()
        assertTrue(expected.size > 1)

        val host = home()
        idleUntil { host.navController.currentDestination?.id == R.id.home }
        host.requireView().findViewById<android.view.View>(R.id.buttonSearch).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment }
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        idleUntil { search.view != null }

        // Typed a letter at a time, as a user would.
        val input = search.getBinding().inputSearch
        keyword.forEach { input.append(it.toString()) }
        val grid = search.getBinding().recyclerMovie
        val adapter = grid.adapter as MovieGridAdapter
        idleUntil { adapter.currentList.isNotEmpty() }
        assertEquals(expected, adapter.currentList.map { it.title }.toSet())
        assertEquals(expected.size, adapter.itemCount)
    }
}
