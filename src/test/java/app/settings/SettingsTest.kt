/*
 * Checks the settings tab in both account states. After signIn, the user repository taken from the
 * app's component reports the session as authenticated, and the tab shows the seed account's
 * email, display name and logout button while the sign-in layout is gone. Tapping logout must end
 * the session in that same repository and swap the tab to the sign-in layout.
 */
package app.settings

import android.view.View
import android.widget.TextView
import app.di2.AppComponent
import com.obritec.android.App
import com.obritec.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import stub.StubServer
import start.idleUntil
import start.signIn
import start.tab

/** Logged in, the settings tab shows the seed account's part and hides the sign-in part; its logout ends the session and shows the sign-in part alone. */
@RunWith(AppRunner::class)
class SettingsTest {
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theSettingsTabShowsTheSignedInAccountAndLogsOut() {
        val host = signIn()
        val nav = host.navController
        val activity = host.requireActivity()
        // The repository instance the screen itself uses, so its authentication state is the one
        // the logout button changes.
        val users = ((activity.application as App).generatedComponent() as AppComponent).userRepositoryProvider.get()
        assertTrue(users.isAuthenticated())

        val settings = tab(host, R.id.settings).requireView()
        assertEquals(R.id.settings, nav.currentDestination?.id)
        assertEquals("demo@example.com", settings.findViewById<TextView>(R.id.textEmail).text.toString())
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.buttonLogout).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.layoutSignIn).visibility)
        // isShown also checks ancestors, so the continue-login button counts as not shown while it
        // sits inside the gone sign-in layout.
        assertFalse(settings.findViewById<View>(R.id.buttonContinueLogin).isShown)
        assertTrue(settings.findViewById<View>(R.id.textDisplayName).isShown)

        settings.findViewById<View>(R.id.buttonLogout).performClick()
        // Waits for both the session state and the layout, so neither of the assertions below can
        // run ahead of the other.
        idleUntil { !users.isAuthenticated() && settings.findViewById<View>(R.id.layoutSignIn).visibility == View.VISIBLE }
        assertFalse(users.isAuthenticated())
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.layoutSignIn).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.buttonLogout).visibility)
        assertTrue(settings.findViewById<View>(R.id.buttonContinueLogin).isShown)
        // After logout the email field is inside a part that is no longer visible, so isShown is
        // false.
        assertFalse(settings.findViewById<View>(R.id.textEmail).isShown)
    }
}
