package app.settings

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obritec.android.App
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.AppRunner
import stub.StubServer
import start.idleUntil

/** Logged in, the settings tab shows the seed account; its logout ends the session and shows the sign-in part. */
@RunWith(AppRunner::class)
class SettingsTest {
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theSettingsTabShowsTheSignedInAccountAndLogsOut() {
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
        assertTrue(users.isAuthenticated())

        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.settings
        idleUntil { nav.currentDestination?.id == R.id.settings && host.childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals(R.id.settings, nav.currentDestination?.id)
        val settings = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("demo@example.com", settings.findViewById<TextView>(R.id.textEmail).text.toString())
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.buttonLogout).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.layoutSignIn).visibility)

        settings.findViewById<View>(R.id.buttonLogout).performClick()
        idleUntil { !users.isAuthenticated() && settings.findViewById<View>(R.id.layoutSignIn).visibility == View.VISIBLE }
        assertFalse(users.isAuthenticated())
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.layoutSignIn).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.buttonLogout).visibility)
    }
}
