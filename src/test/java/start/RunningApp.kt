package start

import android.os.Looper
import android.view.View
import android.widget.EditText
import java.io.File
import java.time.Duration
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.di2.GotoMovieDetailDirections
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.domain.model.Movie
import app.di2.AppComponent
import com.obritec.android.App
import androidx.navigation.fragment.NavHostFragment
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import stub.StubServer

/** Runs the main looper until [done] holds, for about ten seconds at most. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
}

/** Like [idleUntil], with the main looper's clock moving on too, for the app's debounces and delays. */
fun idleAdvancingUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
}

/** Lays [view] out at a phone's size, so a list's rows exist as views. */
fun layOutAsPhone(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 1920)
}

/** A returning user's start: the app launched twice from its launcher intent; the second one's nav host once the splash has routed. */
fun home(): NavHostFragment {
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

/** A first start signed in through the app: welcome, "continue with email", the seed account's log-in; the nav host once the session is saved. */
fun signIn(): NavHostFragment {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    val nav = host.navController
    idleUntil { nav.currentDestination?.id == R.id.welcome && host.childFragmentManager.primaryNavigationFragment?.view != null }
    host.requireView().findViewById<View>(R.id.buttonContinueWithEmail).performClick()
    idleUntil { nav.currentDestination?.id == R.id.login && host.childFragmentManager.primaryNavigationFragment?.view != null }
    val login = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    login.findViewById<EditText>(R.id.editEmail).setText("demo@example.com")
    login.findViewById<EditText>(R.id.editPassword).setText("demo1234")
    login.findViewById<View>(R.id.buttonLogin).performClick()
    val users = ((app as App).generatedComponent() as AppComponent).userRepositoryProvider.get()
    idleUntil { nav.currentDestination?.id != R.id.login && users.isAuthenticated() }
    return host
}

/** Whether a text view under [root] (a screen, or an activity's window for its snackbars) shows [text]. */
fun shows(root: View, text: String): Boolean =
    root is android.widget.TextView && root.text.toString() == text ||
        root is android.view.ViewGroup && (0 until root.childCount).any { shows(root.getChildAt(it), text) }

/** From the settings tab of [host] (signed in), the screen that [button] opens at [destination]: its view once shown. */
fun openFromSettings(host: NavHostFragment, button: Int, destination: Int): View {
    val nav = host.navController
    tab(host, R.id.settings).requireView().findViewById<View>(button).performClick()
    idleUntil { nav.currentDestination?.id == destination && host.childFragmentManager.primaryNavigationFragment?.view != null }
    return host.childFragmentManager.primaryNavigationFragment!!.requireView()
}

/** Whether a snackbar of [activity] shows [text]. */
fun snackbarShows(activity: android.app.Activity, text: String): Boolean {
    val found = ArrayList<View>()
    activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.any { it.id == R.id.textError }
}

/** Selects the bottom bar's tab [id]; the tab's fragment once its view exists. */
fun tab(host: NavHostFragment, id: Int): Fragment {
    host.requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = id
    idleUntil { host.navController.currentDestination?.id == id && host.childFragmentManager.primaryNavigationFragment?.view != null }
    return host.childFragmentManager.primaryNavigationFragment!!
}

/** Opens [movie]'s detail as a tap on a list does; the detail screen once its title is loaded. */
fun openDetail(host: NavHostFragment, movie: Movie): MovieDetailFragment {
    host.navController.navigate(GotoMovieDetailDirections(movie, false))
    idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MovieDetailFragment)?.view?.findViewById<TextView>(R.id.textOverview)?.text?.isNotEmpty() == true }
    return host.childFragmentManager.primaryNavigationFragment as MovieDetailFragment
}

/** Taps [playerView]'s subtitle button and, in the track menu it opens, the track named [name]. */
fun chooseSubtitle(playerView: View, name: String) {
    playerView.findViewById<View>(R.id.exo_subtitle).performClick()
    val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as android.view.ViewGroup
    layOutAsPhone(menu)
    (0 until menu.childCount).map { menu.getChildAt(it) }.first { shows(it, name) }.performClick()
}

/**
 * Starts the stub back end on a copy of stubs/seed.json that [grow] changes first (a test's longer lists) and
 * points the app at it; the returned function stops the stub and drops the copy.
 */
fun startStubOnGrownSeed(grow: (JSONObject) -> Unit): () -> Unit {
    val seed = File.createTempFile("seed", ".json")
    seed.writeText(JSONObject(File("stubs/seed.json").readText()).also(grow).toString())
    System.setProperty("stub.seed", seed.path)
    val server = StubServer(0).start()
    System.setProperty("obritec.baseUrl", "http://127.0.0.1:${server.port()}/")
    return {
        server.stop()
        System.clearProperty("stub.seed")
        seed.delete()
    }
}
