/*
 * Opens a series' detail page in the running app against a stub server and checks its episode
 * list. The title comes from the first entry in stubs/seed.json whose type is 2, and the tests
 * navigate to it as a TV series. The first test compares the list's episode names with the
 * episodes of the last season in that entry's seasons array. The second test taps row 1 and
 * expects a PlayerActivity start carrying that row's episode id.
 */
package app.episodelist

import androidx.recyclerview.widget.RecyclerView
import app.di2.GotoMovieDetailDirections
import app.episodelist.coroutine.EpisodeAdapter
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.domain.model.Movie
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import com.obritec.android.ui.player.PlayerActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import stub.StubServer
import start.home
import start.idleUntil
import start.idleAdvancingUntil

/** A series' detail opens on its episode list: the newest season's episodes from the stub server. */
@RunWith(AppRunner::class)
class EpisodeListTest {
    /**
     * The expected titles and episodes are read straight from the seed file, not from the app.
     */
    private val movies = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies")
    /**
     * first throws if the seed has no type-2 entry, so the test instance cannot even be built.
     */
    private val series = (0 until movies.length()).map { movies.getJSONObject(it) }.first { it.getInt("type") == 2 }
    /**
     * The base-URL property is set while the instance is built, so it is in place before home()
     * starts the app; port() gives the port actually bound.
     */
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun aSeriesDetailListsItsNewestSeasonsEpisodes() {
        val host = home()
        host.navController.navigate(GotoMovieDetailDirections(Movie(id = series.getLong("id"), title = series.getString("title"), mediaType = filter.MediaTypeFilter.TV_SERIES), false))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The seasons come newest first; the list opens on the first of them.
        val seasons = series.getJSONArray("seasons")
        // The seed's last season entry is the one expected in the list.
        val first = seasons.getJSONObject(seasons.length() - 1).getJSONArray("episodes")
        val expected = (0 until first.length()).map { first.getJSONObject(it).getString("name") }
        // Each call looks the list and adapter up again, giving null until both exist, so the
        // lambda can be polled.
        val shown = {
            val list = view.findViewById<RecyclerView>(R.id.recyclerEpisode)
            (list?.adapter as? EpisodeAdapter)?.currentList?.map { it.name }
        }
        // The wait only checks the size; the assert below checks the names and their order.
        idleUntil { shown()?.size == expected.size }
        assertEquals(expected, shown())
    }

    @Test
    fun tappingAnEpisodePlaysThatEpisode() {
        val host = home()
        host.navController.navigate(GotoMovieDetailDirections(Movie(id = series.getLong("id"), title = series.getString("title"), mediaType = filter.MediaTypeFilter.TV_SERIES), false))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerEpisode)
        // The list has a fixed size, so it grows to its rows in a layout pass of the page around it.
        idleAdvancingUntil { list.requestLayout(); list.findViewHolderForAdapterPosition(1) != null }
        // The row's episode is taken before the click, so the id assertion refers to the row that
        // was tapped.
        val episode = (list.adapter as EpisodeAdapter).currentList[1]
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var intent: android.content.Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so it is kept in intent
        // the moment it appears.
        idleUntil { shadowOf(host.requireActivity()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(PlayerActivity::class.java.name, intent!!.component!!.className)
        // The -1 default makes a missing extra fail the comparison.
        assertEquals(episode.id, intent!!.getLongExtra(PlayerActivity.EXTRA_EPISODE_ID, -1L))
    }
}
