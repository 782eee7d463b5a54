/*
 * Opens the select-player sheet for the first seed title from a fully launched main activity and
 * checks its rows against the seed's players. It then checks that the select button starts either
 * the app's player or a view intent for a server player. openSheet runs first in each test: it
 * launches the activity, navigates to the sheet, and lays the list out so its rows have bound view
 * holders.
 */
package app.selectplayer

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di2.GoToSelectPlayerDirections
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import com.obritec.android.ui.player.MoviePlayerActivity
import com.obritec.android.ui.select_player.SelectPlayerFragment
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
import start.idleUntil

/** The select-player sheet lists the stub's players, and the built-in entry opens the app's player. */
@RunWith(AppRunner::class)
class SelectPlayerTest {
    private val seed = JSONObject(File("stubs/seed.json").readText())
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun openSheet(): Pair<MainActivity, RecyclerView> {
        val app = RuntimeEnvironment.getApplication()
        // Starts the activity with the app's launcher intent.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        lateinit var activity: MainActivity
        lateinit var host: NavHostFragment
        // The activity is built and waited past the splash twice. Only the second activity and its
        // host are kept and used below.
        repeat(2) {
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            idleUntil { host.navController.currentDestination?.id.let { it != null && it != R.id.splash } }
        }
        val movie = seed.getJSONArray("movies").getJSONObject(0)
        // Navigates with the first seed movie's id and title and null as the second argument.
        host.navController.navigate(GoToSelectPlayerDirections(Movie(id = movie.getLong("id"), title = movie.getString("title")), null))
        // Finds the sheet by type among the host's child fragments, looking it up afresh on each
        // call.
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<SelectPlayerFragment>().firstOrNull() }
        // Waits until the sheet's list has an adapter with at least one row.
        idleUntil { (sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerPlayer)?.adapter?.itemCount ?: 0) > 0 }
        val list = sheet()!!.requireView().findViewById<RecyclerView>(R.id.recyclerPlayer)
        // Measuring and laying the list out at 1000 by 5000 px lets it bind view holders for its
        // rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return activity to list
    }

    @Test
    fun theSheetListsThePlayersAndOpensTheBuiltInOne() {
        val (activity, list) = openSheet()
        val players = seed.getJSONArray("players")
        // The server's players come first, then the app's own entry.
        assertEquals(players.length() + 1, list.adapter!!.itemCount)
        for (i in 0 until players.length()) {
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(players.getJSONObject(i).getString("name"), row.findViewById<TextView>(R.id.textName).text.toString())
        }
        // Clicks the app's entry at the last position, then the sheet's select button.
        list.findViewHolderForAdapterPosition(players.length())!!.itemView.performClick()
        (list.rootView.findViewById<android.view.View>(R.id.buttonSelect)).performClick()
        idleUntil { false }
        val started = shadowOf(activity).nextStartedActivity
        // The started intent must target MoviePlayerActivity by class name.
        assertEquals(MoviePlayerActivity::class.java.name, started?.component?.className)
    }

    /** Another player hands the title's stream to that player's app. */
    @Test
    fun aServerPlayerOpensItsApp() {
        val (activity, list) = openSheet()
        val first = seed.getJSONArray("players").getJSONObject(0)
        // No row is clicked, so the select button acts on the sheet's default choice, which must
        // be the first server player.
        list.rootView.findViewById<android.view.View>(R.id.buttonSelect).performClick()
        var started: android.content.Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(android.content.Intent.ACTION_VIEW, started?.action)
        assertEquals(first.getString("url_template").substringBefore("://"), started?.data?.scheme)
    }
}
