/*
 * Starts the app and waits until the home list's first row is the banner and its pager shows a
 * page with an item bound. It then clicks that page's image and checks that the opened detail
 * screen has the same movie id in its "movie" argument.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.domain.model.Movie
import home.adapter.HomeRowAdapter
import home.adapter.MovieCarouselAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.home
import start.idleAdvancingUntil
import start.idleUntil
import stub.StubServer

/** The home screen's banner: a tap on the shown title's image opens that title. */
@RunWith(AppRunner::class)
class HomeBannerTest {
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun tappingTheBannerImageOpensThatTitle() {
        val nav = home()
        val rows = nav.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerHome)
        var shown: MovieCarouselAdapter.MovieCarouselViewHolder? = null
        idleAdvancingUntil {
            val banner = rows.findViewHolderForAdapterPosition(0) as? HomeRowAdapter.SliderRowHolder
            // The pager's first child is the RecyclerView holding its pages; the holder at
            // currentItem is the page on screen.
            val pages = banner?.binding?.pagerTop?.getChildAt(0) as? RecyclerView
            shown = pages?.findViewHolderForAdapterPosition(banner.binding.pagerTop.currentItem) as? MovieCarouselAdapter.MovieCarouselViewHolder
            // The loop ends once that holder has an item, so the click below hits a bound page.
            shown?.item != null
        }
        // The item is kept before the click so it can be compared with the detail's argument.
        val movie = shown!!.item as Movie
        shown!!.binding.imageView.performClick()
        idleUntil { nav.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        val detail = nav.childFragmentManager.primaryNavigationFragment as MovieDetailFragment
        assertEquals(movie.id, detail.requireArguments().getParcelable<Movie>("movie")!!.id)
    }
}
