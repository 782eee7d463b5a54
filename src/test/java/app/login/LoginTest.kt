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

/** Welcome -> "continue with email" -> the seed account's email and password: the session is saved and a first-run log-in or registration lands on home. */
@RunWith(AppRunner::class)
class LoginTest {
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theSeedAccountLogsInFromTheWelcomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val nav = host.navController
        idleUntil { nav.currentDestination?.id == R.id.welcome && host.childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals(R.id.welcome, nav.currentDestination?.id)

        host.requireView().findViewById<android.view.View>(R.id.buttonContinueWithEmail).performClick()
        idleUntil { nav.currentDestination?.id == R.id.login && host.childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals(R.id.login, nav.currentDestination?.id)

        val users = ((app as App).generatedComponent() as AppComponent).userRepositoryProvider.get()
        assertTrue(!users.isAuthenticated())
        val login = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        login.findViewById<EditText>(R.id.editEmail).setText("demo@example.com")
        login.findViewById<EditText>(R.id.editPassword).setText("demo1234")
        login.findViewById<android.view.View>(R.id.buttonLogin).performClick()
        idleUntil { nav.currentDestination?.id != R.id.login }

        assertEquals(R.id.home, nav.currentDestination?.id)
        assertTrue(users.isAuthenticated())
    }

    @Test
    fun aFirstRunRegistrationFromTheWelcomeScreenLandsOnHome() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val nav = host.navController
        fun reach(destination: Int) = idleUntil { nav.currentDestination?.id == destination && host.childFragmentManager.primaryNavigationFragment?.view != null }
        fun screen() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        reach(R.id.welcome)
        screen().findViewById<android.view.View>(R.id.buttonContinueWithEmail).performClick()
        reach(R.id.login)
        screen().findViewById<android.view.View>(R.id.buttonCreateAccount).performClick()
        reach(R.id.register)

        val register = screen()
        register.findViewById<EditText>(R.id.editDisplayName).setText("New User")
        register.findViewById<EditText>(R.id.editEmail).setText("new@example.com")
        register.findViewById<EditText>(R.id.editPassword).setText("secret12")
        register.findViewById<EditText>(R.id.editRetypePassword).setText("secret12")
        register.findViewById<android.view.View>(R.id.buttonRegister).performClick()
        idleUntil { nav.currentDestination?.id != R.id.register }

        val users = ((app as App).generatedComponent() as AppComponent).userRepositoryProvider.get()
        assertEquals(R.id.home, nav.currentDestination?.id)
        assertTrue(users.isAuthenticated())
    }
}
