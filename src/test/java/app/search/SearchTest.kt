/*
 * Drives the search screen from home against the stub and compares its results with titles read
 * straight from the seed file. search() opens the screen and types the keyword, and rows() lays
 * the list out so every row has a bound view holder. Both tests start with search(). The second
 * test then opens a result, comes back, and checks the top-search list.
 */
package app.search

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.movie.ui.MovieDetailAdapter
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.android.ui.search.SearchFragment
import com.obritec.domain.model.Movie
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import stub.StubServer
import start.home
import start.idleAdvancingUntil
import start.layOutAsPhone

/** Home's search button opens the search screen; a typed query lists the stub's matching titles as rows; an opened result leads the top list. */
@RunWith(AppRunner::class)
class SearchTest {
    /**
     * Lowercase, because titles and overviews are lowercased before matching.
     */
    private val keyword = "harbor"
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The search screen opened from home, with [keyword] typed a letter at a time, as a user would. */
    private fun search(): SearchFragment {
        val host = home()
        // Home must be the current destination before its search button is used.
        idleAdvancingUntil { host.navController.currentDestination?.id == R.id.home }
        host.requireView().findViewById<View>(R.id.buttonSearch).performClick()
        idleAdvancingUntil { (host.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.view != null }
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        val input = search.getBinding().inputSearch
        // append is called once per letter, so each character arrives as a separate text change.
        keyword.forEach { input.append(it.toString()) }
        // Returns only once at least one result is listed.
        idleAdvancingUntil { (search.getBinding().recyclerMovie.adapter as MovieDetailAdapter).currentList.isNotEmpty() }
        return search
    }

    /** The result rows, laid out at a phone's size. */
    private fun rows(list: RecyclerView): List<MovieDetailAdapter.MovieDetailViewHolder> {
        // Without layout the list binds no rows; findViewHolderForAdapterPosition then returns
        // null, and the cast throws.
        layOutAsPhone(list)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as MovieDetailAdapter.MovieDetailViewHolder }
    }

    @Test
    fun typingAQueryListsTheMatchingTitles() {
        val movies = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies")
        val expected = (0 until movies.length()).map { movies.getJSONObject(it) }
            .filter { "${it.optString("title")} ${it.optString("overview")}".lowercase().contains(keyword) }
            .map { it.getString("title") }.toSet()
        // At least two matches are needed, so the comparison covers more than a single row.
        assertTrue(expected.size > 1)

        val list = search().getBinding().recyclerMovie
        assertEquals(expected, rows(list).map { it.binding.titleText.text.toString() }.toSet())
        // The row count must equal the number of distinct titles, so no title may appear twice.
        assertEquals(expected.size, list.adapter!!.itemCount)
    }

    @Test
    fun anOpenedResultLeadsTheTopSearches() {
        val search = search()
        // The last row is the one opened.
        val row = rows(search.getBinding().recyclerMovie).last()
        val opened = row.item as Movie
        row.itemView.performClick()
        // The search screen's parent is the NavHostFragment that also shows the detail.
        val nav = search.requireParentFragment() as NavHostFragment
        idleAdvancingUntil { nav.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }

        nav.navController.popBackStack()
        idleAdvancingUntil { (nav.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.view != null }
        val again = nav.childFragmentManager.primaryNavigationFragment as SearchFragment
        // An emptied query switches the screen to its top searches.
        again.getBinding().inputSearch.setText("")
        val adapter = again.getBinding().recyclerMovie.adapter as MovieDetailAdapter
        idleAdvancingUntil { adapter.currentList.isNotEmpty() && again.getBinding().textTopSearch.text == again.getString(R.string.label_top_search) }
        // Exactly one entry is expected: the title opened above.
        assertEquals(listOf(opened.id), adapter.currentList.map { it.id })
    }
}
