/*
 * Starts MainActivity from the package's launch intent against a fresh stub server. It then clicks
 * through welcome, login and forgot password. On the last screen it first submits an email the
 * stub refuses and expects the refusal text but not the sent message. It then submits the seed
 * account's email and expects the sent message. Messages are searched from the window's decor
 * view, not just from the fragment's view.
 */
package app.forgotpassword

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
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
import start.idleUntil
import start.shows
import stub.StubServer

/** Login -> "forgot password": a typed email the back end does not know is refused with its message; the seed account's gets the sent message. */
@RunWith(AppRunner::class)
class ForgotPasswordTest {
    /**
     * The base-URL property is set while the instance is built, before setup() creates the
     * activity.
     */
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun anUnknownEmailIsRefusedAndAKnownOneIsSent() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val nav = host.navController
        // The wait needs both the destination id and a created view, because the id can change
        // before the new fragment's view exists.
        fun reach(destination: Int) = idleUntil {
            nav.currentDestination?.id == destination && host.childFragmentManager.primaryNavigationFragment?.view != null
        }
        reach(R.id.welcome)
        host.requireView().findViewById<View>(R.id.buttonContinueWithEmail).performClick()
        reach(R.id.login)
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.buttonForgotPassword).performClick()
        reach(R.id.forgotPassword)
        assertEquals(R.id.forgotPassword, nav.currentDestination?.id)
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val window = activity.window.decorView
        // The message is read from the string resource, so it matches what the screen shows.
        val sent = activity.getString(R.string.message_email_sent)

        screen.findViewById<EditText>(R.id.editEmail).setText("nobody@example.com")
        screen.findViewById<View>(R.id.buttonSubmit).performClick()
        idleUntil { shows(window, "No account with this email") }
        // The assert repeats the condition, so the test fails if the wait ended without it.
        assertTrue(shows(window, "No account with this email"))
        // A refused email must not also show the sent message.
        assertFalse(shows(window, sent))

        // The same screen is reused; setText replaces the earlier email.
        screen.findViewById<EditText>(R.id.editEmail).setText("demo@example.com")
        screen.findViewById<View>(R.id.buttonSubmit).performClick()
        idleUntil { shows(window, sent) }
        assertTrue(shows(window, sent))
    }
}
