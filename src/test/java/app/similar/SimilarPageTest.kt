package app.similar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di2.GotoMovieDetailDirections
import app.movie.ui.MovieDetailAdapter
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailFragment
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
import start.idleUntil

/** A movie's similar page lists the titles the stub relates to one of its genres. */
@RunWith(AppRunner::class)
class SimilarPageTest {
    private val movies = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies")
    private val seed = movies.getJSONObject(0)
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() {
        server.stop()
    }

    /** Titles of the seed having genre [genre]. */
    private fun titlesOf(genre: Long): Set<String> = (0 until movies.length()).map { movies.getJSONObject(it) }
        .filter { m -> (0 until m.getJSONArray("genres").length()).any { m.getJSONArray("genres").getLong(it) == genre } }
        .map { it.getString("title") }.toSet()

    @Test
    fun theSimilarPageListsTitlesSharingAGenre() {
        val host = home()
        host.navController.navigate(GotoMovieDetailDirections(Movie(id = seed.getLong("id"), title = seed.getString("title")), false))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment!!
        idleUntil { detail.requireView().findViewById<android.widget.TextView>(R.id.textOverview)?.text?.isNotEmpty() == true }
        detail.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        var shown = emptySet<String>()
        idleUntil {
            val list = detail.requireView().findViewById<RecyclerView>(R.id.recyclerSimilar)
            shown = (list?.adapter as? MovieDetailAdapter)?.currentList?.map { it.title }?.toSet().orEmpty()
            shown.isNotEmpty()
        }
        val genres = seed.getJSONArray("genres")
        val expected = (0 until genres.length()).map { titlesOf(genres.getLong(it)) }
        assertTrue("shown $shown, expected one of $expected", shown in expected)
    }

    @Test
    fun aTapOnASimilarTitleOpensItsDetail() {
        val host = home()
        host.navController.navigate(GotoMovieDetailDirections(Movie(id = seed.getLong("id"), title = seed.getString("title")), false))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment!!
        idleUntil { detail.requireView().findViewById<android.widget.TextView>(R.id.textOverview)?.text?.isNotEmpty() == true }
        detail.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        idleUntil { (detail.requireView().findViewById<RecyclerView>(R.id.recyclerSimilar)?.adapter?.itemCount ?: 0) > 0 }
        val list = detail.requireView().findViewById<RecyclerView>(R.id.recyclerSimilar)
        // The page is laid out at a phone's size so its cards exist as views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // A movie (type 1) is tapped: series open a pager with the episode list.
        val movieTitles = (0 until movies.length()).map { movies.getJSONObject(it) }.filter { it.getInt("type") == 1 }.map { it.getString("title") }
        val position = (list.adapter as MovieDetailAdapter).currentList.indexOfFirst { it.title in movieTitles }
        val tapped = (list.adapter as MovieDetailAdapter).currentList[position]
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment.let { it is MovieDetailFragment && it !== detail } }
        val opened = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(opened is MovieDetailFragment && opened !== detail)
        assertEquals(tapped.id, (opened.requireArguments().get("movie") as Movie).id)
    }
}
