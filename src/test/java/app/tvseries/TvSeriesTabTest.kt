/*
 * Grows the seed to 25 series (type 2) by copying the seed's own series. Each copy gets id 100 + n
 * and a release year of 1990 + n, and every series is recorded in series to build the expected
 * newest-first order. The test finds the shown page fragment's list in the TV series tab and
 * checks that the first page is the 20 newest. It then scrolls to load the remaining 5 in the same
 * order and taps a card's thumbnail to open a detail.
 */
package app.tvseries

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.movie.ui.TvSeriesGridAdapter
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.android.ui.tv_series.TvSeriesFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.home
import start.idleUntil
import start.tab
import start.startStubOnGrownSeed

/** The bottom bar's TV series tab: its first page lists the stub's newest series; scrolling appends the next page; a series opens. */
@RunWith(AppRunner::class)
class TvSeriesTabTest {
    // The seed's series copied up to 25, each a year apart, so a list of 20 a page has a second page.
    private val series = mutableListOf<JSONObject>()
    private val stopStub = startStubOnGrownSeed { json ->
        val movies = json.getJSONArray("movies")
        val originals = (0 until movies.length()).map { movies.getJSONObject(it) }.filter { it.getInt("type") == 2 }
        series.addAll(originals)
        // n runs from 1 to 25 minus the number of seed series, and n % size cycles through them.
        // With 3 seed series this makes copies 1..22 with ids 101..122 and years 1991..2012. A
        // seed with no series would divide by zero here.
        for (n in 1..25 - originals.size) {
            val copy = JSONObject(originals[n % originals.size].toString()).put("id", 100 + n).put("slug", "copy-$n")
                .put("title", "Copy $n").put("release_date", "${1990 + n}-01-01")
            movies.put(copy)
            series.add(copy)
        }
    }

    @After
    fun stop() = stopStub()

    @Test
    fun scrollingTheNewestSeriesLoadsTheNextPageAfterTheFirst() {
        val nav = home()
        val host = tab(nav, R.id.tvSeries) as TvSeriesFragment
        var list: RecyclerView? = null
        idleUntil {
            // The tab can hold several page fragments; only the one whose view is shown is used.
            list = host.childFragmentManager.fragments.filterIsInstance<PageTvSeriesFragment>()
                .firstOrNull { it.view?.isShown == true }?.view?.findViewById(R.id.recyclerMovie)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        val adapter = list!!.adapter as TvSeriesGridAdapter
        // Dates in year-month-day form sort the same as text and as time, so a descending string
        // sort gives newest first.
        val newest = series.sortedByDescending { it.getString("release_date") }.map { it.getString("title") }
        // The first page is the 20 newest series.
        assertEquals(newest.take(20), adapter.currentList.map { it.title })

        list!!.scrollBy(0, 100_000)
        idleUntil { adapter.itemCount > 20 }
        // After the second page loads, all 25 series are listed, newest first.
        assertEquals(newest, adapter.currentList.map { it.title })

        // Taps whichever card is laid out first after the scroll; any series card opens a detail.
        list!!.getChildAt(0).findViewById<View>(R.id.imageThumbnail).performClick()
        idleUntil { nav.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        assertTrue(nav.childFragmentManager.primaryNavigationFragment is MovieDetailFragment)
    }
}
