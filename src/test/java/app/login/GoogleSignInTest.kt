/*
 * Drives the app's Google sign-in under Robolectric against a local StubServer, from the welcome,
 * login and register screens. start() launches MainActivity and sets host, so it must run before
 * any other helper: reach and tap both read host. Once the app has started the sign-in request,
 * answerSignIn plays the sign-in activity's reply. The tests then check the user repository from
 * the app's component for a saved session, and the nav controller for home as the current screen.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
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
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.idleUntil
import start.shows
import stub.StubServer

/**
 * Google sign-in from the welcome, login and register screens. Play services' sign-in activity is the host's part:
 * each test answers the started sign-in intent with what it returns, an account carrying an id token.
 */
@RunWith(AppRunner::class)
class GoogleSignInTest {
    /**
     * Started in the field initializer, so the base URL property carries the stub's port before
     * any test launches the app; stop() shuts the stub after each test.
     */
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Taken from the app's generated component, so it is the repository the screens write to, and
     * its session is what the assertions read.
     */
    private val users = ((app as App).generatedComponent() as AppComponent).userRepositoryProvider.get()
    private lateinit var host: NavHostFragment

    @After
    fun stop() = server.stop()

    private fun start(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        reach(R.id.welcome)
        return activity
    }

    private fun reach(destination: Int) = idleUntil {
        // Both conditions are needed: the destination id can change before the new fragment has a
        // view, and tap needs that view for requireView.
        host.navController.currentDestination?.id == destination && host.childFragmentManager.primaryNavigationFragment?.view != null
    }

    private fun tap(id: Int) = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(id).performClick()

    /** Answers the sign-in intent the app started, as Play services' sign-in activity would. */
    private fun answerSignIn(activity: Activity, idToken: String?) {
        // The request the app started for a result; receiveResult must get this same intent so the
        // reply reaches the callback that asked for it.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Play services' client picks the sign-in intent by what the device has (here no Play services).
        assertTrue(started.intent.action!!.startsWith("com.google.android.gms.auth."))
        // A null token means no account: the reply is then RESULT_CANCELED with no data, as when a
        // user backs out of the picker.
        val account = idToken?.let {
            GoogleSignInAccount.zaa("1", it, null, null, null, null, null, 0L, "1", emptySet())
        }
        // The account and a success status go under the two extras that a sign-in result is read
        // from.
        val data = account?.let { Intent().putExtra("googleSignInAccount", it).putExtra("googleSignInStatus", Status.RESULT_SUCCESS) }
        shadowOf(activity).receiveResult(started.intent, if (account != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
    }

    @Test
    fun welcomesLoginWithGoogleSignsInAsTheTokensAccount() {
        val activity = start()
        tap(R.id.buttonLoginWithGoogle)
        reach(R.id.login)
        answerSignIn(activity, "token-a")
        // Both conditions are awaited, since the session can be saved before navigation leaves the
        // login screen.
        idleUntil { users.isAuthenticated() && host.navController.currentDestination?.id != R.id.login }

        assertTrue(users.isAuthenticated())
        assertEquals(R.id.home, host.navController.currentDestination?.id)
        val account = users.getLoginResponse()!!.user!!
        assertTrue(account.email!!.startsWith("google-"))
    }

    @Test
    fun aCancelledSignInStaysOnTheLoginScreenAndTheGoogleButtonSignsIn() {
        val activity = start()
        tap(R.id.buttonContinueWithEmail)
        reach(R.id.login)
        tap(R.id.buttonLoginWithGoogle)
        answerSignIn(activity, null)
        // The cancelled reply must bring up the generic error text in the window, while the app
        // stays on login and signed out.
        val message = activity.getString(R.string.msg_unknown_error)
        idleUntil { shows(activity.window.decorView, message) }
        assertTrue(shows(activity.window.decorView, message))
        assertEquals(R.id.login, host.navController.currentDestination?.id)
        assertFalse(users.isAuthenticated())

        // A second attempt on the same screen must still start sign-in and succeed, so the cancel
        // left the button usable.
        tap(R.id.buttonLoginWithGoogle)
        answerSignIn(activity, "token-b")
        idleUntil { users.isAuthenticated() && host.navController.currentDestination?.id != R.id.login }
        assertTrue(users.isAuthenticated())
        assertEquals(R.id.home, host.navController.currentDestination?.id)
    }

    @Test
    fun registerWithGoogleFromHomeSignsInAndReturnsHome() {
        val activity = start()
        // As a guest on home, the profile button must land on login; from there "create account"
        // leads to register.
        tap(R.id.buttonSkip)
        reach(R.id.home)
        tap(R.id.buttonProfile)
        reach(R.id.login)
        tap(R.id.buttonCreateAccount)
        reach(R.id.register)
        tap(R.id.buttonRegisterWithGoogle)
        answerSignIn(activity, "token-c")
        // A Google registration returns to home rather than staying on register; the session is
        // then awaited as a separate step.
        reach(R.id.home)
        idleUntil { users.isAuthenticated() }

        assertEquals(R.id.home, host.navController.currentDestination?.id)
        assertTrue(users.isAuthenticated())
        assertTrue(users.getLoginResponse()!!.user!!.email!!.startsWith("google-"))
    }
}
