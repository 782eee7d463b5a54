/*
 * Checks email log-in and registration through MainActivity's real screens against a StubServer.
 * startAtLogin launches the app, sets host and walks from welcome to login while signed out. reach
 * and screen read host, so every test calls startAtLogin first. Each test fills the form, taps
 * submit and waits for the form's destination to be left, then expects home with a saved session
 * in the repository taken from the app's component.
 */
package app.login

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import com.obritec.android.App
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.AppRunner
import stub.StubServer
import start.idleUntil

/** Welcome -> "continue with email" -> the seed account's log-in, or a new account's registration: the session is saved and a first run lands on home. */
@RunWith(AppRunner::class)
class LoginTest {
    /**
     * Set in the initializer so the base URL names the stub's port before startAtLogin launches
     * the app; stop() shuts it after each test.
     */
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    private val app = RuntimeEnvironment.getApplication()
    private val users = ((app as App).generatedComponent() as AppComponent).userRepositoryProvider.get()
    private lateinit var host: NavHostFragment

    @After
    fun stop() = server.stop()

    /** A first start, then welcome's "continue with email": the log-in screen, signed out. */
    private fun startAtLogin() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        reach(R.id.welcome)
        // A first start must land on welcome; the tap below is welcome's "continue with email".
        assertEquals(R.id.welcome, host.navController.currentDestination?.id)
        screen().findViewById<android.view.View>(R.id.buttonContinueWithEmail).performClick()
        reach(R.id.login)
        assertEquals(R.id.login, host.navController.currentDestination?.id)
        assertTrue(!users.isAuthenticated())
    }

    private fun reach(destination: Int) = idleUntil {
        // The view check keeps screen() from running before the new fragment has a view, where
        // requireView would throw.
        host.navController.currentDestination?.id == destination && host.childFragmentManager.primaryNavigationFragment?.view != null
    }

    private fun screen() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    @Test
    fun theSeedAccountLogsInFromTheWelcomeScreen() {
        startAtLogin()
        val login = screen()
        // The seed account's credentials; other values would leave the app on login and fail the
        // home assertion.
        login.findViewById<EditText>(R.id.editEmail).setText("demo@example.com")
        login.findViewById<EditText>(R.id.editPassword).setText("demo1234")
        login.findViewById<android.view.View>(R.id.buttonLogin).performClick()
        // Waits only for the screen to change, so the assertion below is what tells which screen
        // followed.
        idleUntil { host.navController.currentDestination?.id != R.id.login }

        assertEquals(R.id.home, host.navController.currentDestination?.id)
        assertTrue(users.isAuthenticated())
    }

    @Test
    fun aFirstRunRegistrationFromTheWelcomeScreenLandsOnHome() {
        startAtLogin()
        screen().findViewById<android.view.View>(R.id.buttonCreateAccount).performClick()
        reach(R.id.register)

        val register = screen()
        register.findViewById<EditText>(R.id.editDisplayName).setText("New User")
        register.findViewById<EditText>(R.id.editEmail).setText("new@example.com")
        register.findViewById<EditText>(R.id.editPassword).setText("secret12")
        register.findViewById<EditText>(R.id.editRetypePassword).setText("secret12")
        register.findViewById<android.view.View>(R.id.buttonRegister).performClick()
        // Leaving register for home, with a saved session, is what marks a first run's
        // registration as complete here.
        idleUntil { host.navController.currentDestination?.id != R.id.register }

        assertEquals(R.id.home, host.navController.currentDestination?.id)
        assertTrue(users.isAuthenticated())
    }
}
