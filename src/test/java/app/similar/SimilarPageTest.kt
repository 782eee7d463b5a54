/*
 * Tests a movie detail's similar page against a stub whose seed is grown before it starts. The
 * seed gets two new genres and 45 copies of its first movie that belong only to those two genres.
 * openSimilarPage navigates straight to a detail, waits for the overview to load and turns the
 * pager to page 2, where the similar list lives. The first test accepts the list if it matches the
 * full title set of any one of the movie's genres. The second lays the list out at phone size and
 * taps a movie card. The third opens a copy, so only copies can be similar, and checks the paging.
 */
package app.similar

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di2.GotoMovieDetailDirections
import app.movie.ui.MovieDetailAdapter
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.domain.model.Movie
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
import start.idleUntil
import start.layOutAsPhone
import start.startStubOnGrownSeed

/** A movie's similar page lists the titles the stub relates to one of its genres; scrolling adds the next page after the first. */
@RunWith(AppRunner::class)
class SimilarPageTest {
    /**
     * Read from the seed file itself, so it holds the seed's movies without the copies added
     * below; titlesOf therefore knows only the seed's own genres.
     */
    private val movies = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies")
    private val seed = movies.getJSONObject(0)
    // 45 copies of a movie in two genres of their own, so its similar page has a second page of 20.
    private val copies = (2000L..2044L).toList()
    /**
     * The lambda edits the seed JSON before the stub serves it. The returned stop function is
     * called after each test.
     */
    private val stopStub = startStubOnGrownSeed { json ->
        json.getJSONArray("genres").put(JSONObject().put("id", 901).put("name", "Paged A").put("slug", "paged-a"))
            .put(JSONObject().put("id", 902).put("name", "Paged B").put("slug", "paged-b"))
        val movies = json.getJSONArray("movies")
        // Each copy is parsed afresh from the seed movie's text, so changing its id, slug and
        // genres leaves the seed object as it was. Every copy gets genres 901 and 902 and nothing
        // else.
        copies.forEach { movies.put(JSONObject(seed.toString()).put("id", it).put("slug", "paged-$it").put("genres", JSONArray(listOf(901, 902)))) }
    }

    @After
    fun stop() = stopStub()

    /** Titles of the seed having genre [genre]. */
    private fun titlesOf(genre: Long): Set<String> = (0 until movies.length()).map { movies.getJSONObject(it) }
        .filter { m -> (0 until m.getJSONArray("genres").length()).any { m.getJSONArray("genres").getLong(it) == genre } }
        .map { it.getString("title") }.toSet()

    /** The detail of the movie [id], opened from home, turned to its similar page. */
    private fun openSimilarPage(host: NavHostFragment, id: Long): Fragment {
        // Only the id and title are passed; the detail loads the rest, which the next waits cover.
        host.navController.navigate(GotoMovieDetailDirections(Movie(id = id, title = seed.getString("title")), false))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment!!
        // A non-empty overview shows that the movie's details have loaded before the pager is
        // turned.
        idleUntil { detail.requireView().findViewById<android.widget.TextView>(R.id.textOverview)?.text?.isNotEmpty() == true }
        // Page 2 of the pager holds the similar list that the tests look up.
        detail.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        return detail
    }

    @Test
    fun theSimilarPageListsTitlesSharingAGenre() {
        val detail = openSimilarPage(home(), seed.getLong("id"))
        var shown = emptySet<String>()
        idleUntil {
            val list = detail.requireView().findViewById<RecyclerView>(R.id.recyclerSimilar)
            // The adapter may not be set yet, or its list may still be empty; orEmpty keeps the
            // wait looping until titles arrive.
            shown = (list?.adapter as? MovieDetailAdapter)?.currentList?.map { it.title }?.toSet().orEmpty()
            shown.isNotEmpty()
        }
        val genres = seed.getJSONArray("genres")
        val expected = (0 until genres.length()).map { titlesOf(genres.getLong(it)) }
        // The page may relate the movie through any one of its genres, so the shown set must equal
        // the whole title set of one genre. For a seed in genres 3 and 5, exactly the titles of 3
        // or exactly the titles of 5 pass; a mix of both fails.
        assertTrue("shown $shown, expected one of $expected", shown in expected)
    }

    @Test
    fun aTapOnASimilarTitleOpensItsDetail() {
        val host = home()
        val detail = openSimilarPage(host, seed.getLong("id"))
        idleUntil { (detail.requireView().findViewById<RecyclerView>(R.id.recyclerSimilar)?.adapter?.itemCount ?: 0) > 0 }
        val list = detail.requireView().findViewById<RecyclerView>(R.id.recyclerSimilar)
        // The page is laid out at a phone's size so its cards exist as views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // A movie (type 1) is tapped: series open a pager with the episode list.
        val movieTitles = (0 until movies.length()).map { movies.getJSONObject(it) }.filter { it.getInt("type") == 1 }.map { it.getString("title") }
        // If no movie title is in the list, indexOfFirst gives -1 and the lookup on the next line
        // throws.
        val position = (list.adapter as MovieDetailAdapter).currentList.indexOfFirst { it.title in movieTitles }
        val tapped = (list.adapter as MovieDetailAdapter).currentList[position]
        // Scrolls to the card and then measures and lays out again, so the view holder at that
        // position is bound and can be found.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Waits for a different MovieDetailFragment instance, because the detail being left is one
        // too.
        idleUntil { host.childFragmentManager.primaryNavigationFragment.let { it is MovieDetailFragment && it !== detail } }
        val opened = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(opened is MovieDetailFragment && opened !== detail)
        // The new detail's "movie" argument carries the tapped card's id.
        assertEquals(tapped.id, (opened.requireArguments().get("movie") as Movie).id)
    }

    @Test
    fun scrollingTheSimilarPageAddsTheNextPageAfterTheFirst() {
        // A copy's genres 901 and 902 contain only the 45 copies, so its similar list has more
        // than one page of 20.
        val detail = openSimilarPage(home(), copies.first())
        // Exactly 20 items marks that the first page has loaded.
        idleUntil { (detail.requireView().findViewById<RecyclerView>(R.id.recyclerSimilar)?.adapter?.itemCount ?: 0) == 20 }
        val list = detail.requireView().findViewById<RecyclerView>(R.id.recyclerSimilar)
        val adapter = list.adapter as MovieDetailAdapter
        val firstPage = adapter.currentList.map { it.id }
        layOutAsPhone(list)
        // Scrolls far past the end of the list, so it reaches the end and the next page is
        // requested.
        list.scrollBy(0, 100_000)
        idleAdvancingUntil { adapter.itemCount > 20 }
        // The first 20 ids are unchanged, so the second page was appended after the first rather
        // than replacing it.
        assertEquals(firstPage, adapter.currentList.take(20).map { it.id })
        // 40 is two pages of 20, so exactly one more page was added by this scroll.
        assertEquals(40, adapter.itemCount)
    }
}
