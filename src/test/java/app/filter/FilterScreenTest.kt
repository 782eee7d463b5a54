package app.filter

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.model.Filter2
import app.movie.ui.MovieGridAdapter
import com.google.android.material.chip.Chip
import com.obritec.android.R
import com.obritec.android.ui.filter.FilterFragment
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.android.ui.movies.MoviesFragment
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.home
import start.idleAdvancingUntil
import start.layOutAsPhone
import start.startStubOnGrownSeed
import start.idleUntil
import start.tab

/** The filter screen, opened from the Movies tab: checked genre and year chips list only the stub's matching titles; a listed title opens; scrolling the results loads their next page. */
@RunWith(AppRunner::class)
class FilterScreenTest {
    private val titles = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies")
        .let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
    // 25 movies released before the listed years, in no genre, so only the "older" year chip lists them: two pages.
    private val older = (1..25).map { "Older $it" }.toSet()
    private val stopStub = startStubOnGrownSeed { json ->
        val movies = json.getJSONArray("movies")
        val movie = (0 until movies.length()).map { movies.getJSONObject(it) }.first { it.getInt("type") == 1 }
        older.forEachIndexed { n, title ->
            movies.put(JSONObject(movie.toString()).put("id", 1000 + n).put("slug", "older-$n").put("title", title)
                .put("release_date", "1999-01-%02d".format(n + 1)).put("genres", JSONArray()))
        }
    }

    @After
    fun stop() = stopStub()

    private fun genresOf(m: JSONObject) = m.getJSONArray("genres").let { g -> (0 until g.length()).map { g.getLong(it) } }

    /** Lays [list] out at a phone's size and gives the row at [position]. */
    private fun row(list: RecyclerView, position: Int): View {
        layOutAsPhone(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger's tap on the chip at [position]: pressed while it clicks, as a touch leaves it. */
    private fun tap(list: RecyclerView, position: Int) {
        val chip = row(list, position)
        chip.isPressed = true
        chip.performClick()
        chip.isPressed = false
    }

    /** The titles listed once the results change from [before]. */
    private fun results(filter: FilterFragment, before: Set<String>): Set<String> {
        val adapter = filter.requireView().findViewById<RecyclerView>(R.id.recyclerMovie).adapter as MovieGridAdapter
        var shown = before
        idleAdvancingUntil { shown = adapter.currentList.map { it.title }.toSet(); shown.isNotEmpty() && shown != before }
        return shown
    }

    /** The Movies tab's filter button: the filter screen, once its choices are listed. */
    private fun openFilter(nav: NavHostFragment): FilterFragment {
        (tab(nav, R.id.movies) as MoviesFragment).requireView().findViewById<View>(R.id.buttonFilter).performClick()
        idleUntil { (nav.childFragmentManager.primaryNavigationFragment as? FilterFragment)?.view != null }
        val filter = nav.childFragmentManager.primaryNavigationFragment as FilterFragment
        idleUntil { filter.genreAdapter.itemCount > 0 && filter.releaseAdapter.itemCount > 0 }
        return filter
    }

    @Test
    fun checkedGenreAndYearListOnlyMatchingTitles() {
        val nav = home()
        val filter = openFilter(nav)
        val view = filter.requireView()

        // A genre of the seed's newest title, then that title's release year.
        val newest = titles.maxBy { it.getString("release_date") }
        val genre = genresOf(newest).first()
        val genreAt = filter.genreAdapter.currentList.indexOfFirst { (it as Filter2.FilterGenre).id == genre }
        tap(view.findViewById(R.id.recyclerGenres), genreAt)
        // The choices show until submit; then the results part shows in their place.
        assertTrue(view.findViewById<View>(R.id.recyclerGenres).isShown && !view.findViewById<View>(R.id.recyclerMovie).isShown)
        view.findViewById<View>(R.id.buttonSubmit).performClick()
        idleUntil { view.findViewById<View>(R.id.recyclerMovie).isShown }
        assertTrue(!view.findViewById<View>(R.id.recyclerGenres).isShown && view.findViewById<View>(R.id.textResult).isShown)
        val ofGenre = titles.filter { genre in genresOf(it) }.map { it.getString("title") }.toSet()
        assertEquals(ofGenre, results(filter, emptySet()))

        val year = newest.getString("release_date").take(4)
        val yearAt = filter.releaseAdapter.currentList.indexOfFirst { it.label == year }
        view.findViewById<View>(R.id.buttonFilter).performClick()
        idleUntil { view.findViewById<View>(R.id.recyclerReleases).isShown }
        tap(view.findViewById(R.id.recyclerReleases), yearAt)
        view.findViewById<View>(R.id.buttonSubmit).performClick()
        val ofGenreAndYear = titles.filter { genre in genresOf(it) && it.getString("release_date").startsWith(year) }
            .map { it.getString("title") }.toSet()
        assertTrue(ofGenreAndYear.size < ofGenre.size)
        assertEquals(ofGenreAndYear, results(filter, ofGenre))

        // Closing the genre's chip among the chosen ones leaves the year alone.
        val chosen = view.findViewById<RecyclerView>(R.id.recyclerFilter)
        (0 until chosen.adapter!!.itemCount).map { row(chosen, it) as Chip }
            .first { it.text == filter.genreAdapter.currentList[genreAt].label }.performCloseIconClick()
        val ofYear = titles.filter { it.getString("release_date").startsWith(year) }.map { it.getString("title") }.toSet()
        assertEquals(ofYear, results(filter, ofGenreAndYear))

        row(view.findViewById(R.id.recyclerMovie), 0).findViewById<View>(R.id.imageThumbnail).performClick()
        idleUntil { nav.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        assertTrue(nav.childFragmentManager.primaryNavigationFragment is MovieDetailFragment)
    }

    @Test
    fun scrollingTheResultsLoadsTheirNextPage() {
        val filter = openFilter(home())
        val view = filter.requireView()
        tap(view.findViewById(R.id.recyclerReleases), filter.releaseAdapter.itemCount - 1)
        view.findViewById<View>(R.id.buttonSubmit).performClick()
        val list = view.findViewById<RecyclerView>(R.id.recyclerMovie)
        val adapter = list.adapter as MovieGridAdapter
        idleAdvancingUntil { adapter.itemCount == 20 }
        assertEquals(20, adapter.itemCount)

        layOutAsPhone(list)
        list.scrollBy(0, 100_000)
        idleAdvancingUntil { adapter.itemCount > 20 }
        assertEquals(older, adapter.currentList.map { it.title }.toSet())
        assertEquals(older.size, adapter.itemCount)
    }
}
