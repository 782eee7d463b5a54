/*
 * Checks the bottom bar's Movies tab against the stub. The three sort tabs must be labelled in
 * order, and the first two must list the seed's type 1 movies by release date and by trending
 * score. A tap on a thumbnail must open that title. titlesOf selects a tab and polls the resumed
 * page's grid adapter until it holds titles. The last tab selected stays shown, so the final tap
 * acts on the trending list.
 */
package app.movies

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.movie.ui.MovieGridAdapter
import app.movies.page.PageMoviesFragment
import com.google.android.material.tabs.TabLayout
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.android.ui.movies.MoviesFragment
import com.obritec.domain.model.Movie
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.home
import start.idleUntil
import start.tab
import stub.StubServer

/** The bottom bar's Movies tab: each sort order's tab lists the stub's movies in that order; a tap opens the title. */
@RunWith(AppRunner::class)
class MoviesTabTest {
    private val movies = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies")
        .let { all -> (0 until all.length()).map { all.getJSONObject(it) } }.filter { it.getInt("type") == 1 }
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The list of the page shown (the pager resumes only that one). */
    private fun shownList(host: MoviesFragment): RecyclerView? = host.childFragmentManager.fragments
        .filterIsInstance<PageMoviesFragment>().firstOrNull { it.isResumed }?.view?.findViewById(R.id.recyclerMovie)

    /** The titles the page of [tab] shows once loaded. */
    private fun titlesOf(host: MoviesFragment, tab: Int): List<String> {
        host.requireView().findViewById<TabLayout>(R.id.tabsFilter).getTabAt(tab)!!.select()
        var titles = emptyList<String>()
        idleUntil {
            // Kept in the outer variable so the non-empty read that ends the wait is the one
            // returned.
            titles = (shownList(host)?.adapter as? MovieGridAdapter)?.currentList?.map { it.title }.orEmpty()
            titles.isNotEmpty()
        }
        return titles
    }

    @Test
    fun eachSortTabListsTheStubsMoviesInItsOrderAndATapOpensTheTitle() {
        val nav = home()
        val host = tab(nav, R.id.movies) as MoviesFragment
        val tabs = host.requireView().findViewById<TabLayout>(R.id.tabsFilter)
        assertEquals(listOf("Latest", "Trending", "Popular"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        // release_date is compared as a string; sortedByDescending keeps the seed order among
        // equal keys.
        val newest = movies.sortedByDescending { it.getString("release_date") }.map { it.getString("title") }
        val trending = movies.sortedByDescending { it.getInt("trending") }.map { it.getString("title") }
        // If the two orders were equal, the tab checks below could not tell one page from the
        // other.
        assertNotEquals(newest, trending)
        assertEquals(newest, titlesOf(host, 0))
        assertEquals(trending, titlesOf(host, 1))

        val list = shownList(host)!!
        // A view holder for position 0 exists only once the list has laid out its rows.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageThumbnail).performClick()
        idleUntil { nav.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        val detail = nav.childFragmentManager.primaryNavigationFragment as MovieDetailFragment
        // The tapped Movie arrives in the "movie" argument, and its title must be the first
        // trending title.
        assertEquals(trending.first(), detail.requireArguments().getParcelable<Movie>("movie")!!.title)
    }
}
