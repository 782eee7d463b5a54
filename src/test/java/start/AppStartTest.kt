/*
 * Starts the real App and MainActivity from the launcher intent and reports where the splash
 * routes. Each route depends on what the back end answers. serve sets the latest version code the
 * stub reports, starts the stub and points the app at it. launch then pumps the main looper until
 * the nav destination leaves the splash. The server and the version property are cleared after
 * each test, so one test's values do not leak into the next.
 */
package start

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** The real App and MainActivity from the launcher intent; the splash routes by the server's state. */
@RunWith(AppRunner::class)
class AppStartTest {
    private var server: StubServer? = null

    @After
    fun stop() {
        server?.stop()
        // Cleared so that a later test's stub does not inherit this test's version code.
        System.clearProperty("stub.latestVersionCode")
    }

    /**
     * The property is set before the stub starts.
     */
    private fun serve(latestVersionCode: Int = 1) {
        System.setProperty("stub.latestVersionCode", "$latestVersionCode")
        val stub = StubServer(0).start()
        server = stub
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${stub.port()}/")
    }

    /** Launches the app and returns where the splash sends it. */
    private fun launch(): Int {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // Up to 200 rounds of idling and 50 ms sleeps. Returning splash means it never routed, so
        // the assertion shows splash as the place it stayed.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val id = host.navController.currentDestination?.id
            if (id != null && id != R.id.splash) return id
            Thread.sleep(50)
        }
        return R.id.splash
    }

    @Test
    fun newerVersionOpensTheUpdateScreen() {
        serve(latestVersionCode = 11)
        assertEquals(R.id.update, launch())
    }

    @Test
    fun failingVersionCallOpensTheCommonErrorSheet() {
        // Binds a free port and closes it at once, leaving an address where nothing listens, so
        // the version call fails.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:$closed/")
        assertEquals(R.id.commonError, launch())
    }

    @Test
    fun firstRunOpensWelcomeAndAReturningUserGoesHome() {
        serve()
        assertEquals(R.id.welcome, launch())
        // The second launch in the same test sees the state left by the first, so it goes home
        // instead of to welcome.
        assertEquals(R.id.home, launch())
    }
}
