/*
 * Opens the first seed movie's detail from home's nav host and checks that the title and overview
 * shown match stubs/seed.json. The test first waits for the fragment, then for the overview,
 * because the overview fills in only once the detail request has answered.
 */
package app.moviedetail

import android.widget.TextView
import app.di2.GotoMovieDetailDirections
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.domain.model.Movie
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import stub.StubServer
import start.home
import start.idleUntil

/** Opening a title from home shows the detail the stub server sends for it. */
@RunWith(AppRunner::class)
class MovieDetailTest {
    private val seed = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies").getJSONObject(0)
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theDetailShowsTheLoadedTitle() {
        val host = home()
        // Only the id and title travel with the tap; the overview comes from the detail load.
        host.navController.navigate(GotoMovieDetailDirections(Movie(id = seed.getLong("id"), title = seed.getString("title")), false))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // A non-empty overview marks the detail load as done; both fields are read after it.
        idleUntil { view.findViewById<TextView>(R.id.textOverview)?.text?.isNotEmpty() == true }
        // The title was also passed in the arguments, so only the overview shows that the load
        // arrived.
        assertEquals(seed.getString("title"), view.findViewById<TextView>(R.id.textMovieName).text.toString())
        assertEquals(seed.getString("overview"), view.findViewById<TextView>(R.id.textOverview).text.toString())
    }
}
