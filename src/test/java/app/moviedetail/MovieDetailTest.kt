package app.moviedetail

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di2.GotoMovieDetailDirections
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.domain.model.Movie
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import stub.StubServer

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

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** A returning user's start: the second launch goes home. */
    private fun home(): NavHostFragment {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        lateinit var host: NavHostFragment
        repeat(2) {
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            idleUntil { host.navController.currentDestination?.id.let { it != null && it != R.id.splash } }
        }
        return host
    }

    @Test
    fun theDetailShowsTheLoadedTitle() {
        val host = home()
        // Only the id and title travel with the tap; the overview comes from the detail load.
        host.navController.navigate(GotoMovieDetailDirections(Movie(id = seed.getLong("id"), title = seed.getString("title")), false))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        idleUntil { view.findViewById<TextView>(R.id.textOverview)?.text?.isNotEmpty() == true }
        assertEquals(seed.getString("title"), view.findViewById<TextView>(R.id.textMovieName).text.toString())
        assertEquals(seed.getString("overview"), view.findViewById<TextView>(R.id.textOverview).text.toString())
    }
}
