/*
 * Starts the main activity against a stub that reports a latest version code of 11, so the splash
 * leads to the update screen. updateScreen waits for that screen and checks that its download part
 * starts hidden. In the success test, tapping update now shows the progress at once, and the
 * installer intent carries a content URI whose file is read back. In the failure test, the stub is
 * stopped first, so the progress shows and then hides, and no activity is started.
 */
package app.update

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.idleUntil
import stub.StubServer

/** The update screen: its download part shows only once "Update Now" is tapped, then the downloaded file goes to the installer. */
@RunWith(AppRunner::class)
class UpdateTest {
    private val server = run {
        // The version property is set before the stub starts and is cleared in stop, so it cannot
        // carry over into other tests.
        System.setProperty("stub.latestVersionCode", "11")
        StubServer(0).start().also { System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/") }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("stub.latestVersionCode")
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Declared after server, and Kotlin runs property initializers in order, so the base-URL
     * property is already set when the activity is built; moving this above server would start the
     * app without it.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    /** The update screen the splash opens, its download part still hidden. */
    private fun updateScreen(): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // Waits for the update destination and for its fragment's view to exist.
        idleUntil { host.navController.currentDestination?.id == R.id.update && host.childFragmentManager.primaryNavigationFragment?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertFalse(screen.findViewById<View>(R.id.progressDownload).isShown)
        assertFalse(screen.findViewById<View>(R.id.buttonCancel).isShown)
        return screen
    }

    @Test
    fun updateNowDownloadsTheFileAndHandsItToTheInstaller() {
        val screen = updateScreen()
        val progress = screen.findViewById<View>(R.id.progressDownload)

        screen.findViewById<View>(R.id.buttonUpdateNow).performClick()
        // The progress shows right after the click, before any download result.
        assertTrue(progress.isShown)
        var installer: Intent? = null
        // nextStartedActivity takes the next recorded activity start, so the loop polls until the
        // installer intent appears.
        idleUntil { installer = shadowOf(activity).nextStartedActivity; installer != null }
        assertNotNull(installer)
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        // Reads the file through the content resolver from the intent's URI, the same way the
        // installer would open it.
        val file = app.contentResolver.openInputStream(installer!!.data!!)!!.use { String(it.readBytes()) }
        assertEquals("Stand-in update file, version code 11.\n", file)
        assertEquals("100%", screen.findViewById<TextView>(R.id.textPercent).text.toString())
    }

    @Test
    fun aFailedDownloadHidesTheDownloadPart() {
        val screen = updateScreen()
        // With the stub stopped before the tap, the download cannot reach it and fails.
        server.stop()
        screen.findViewById<View>(R.id.buttonUpdateNow).performClick()
        assertTrue(screen.findViewById<View>(R.id.progressDownload).isShown)
        idleUntil { !screen.findViewById<View>(R.id.progressDownload).isShown }
        assertFalse(screen.findViewById<View>(R.id.progressDownload).isShown)
        // No activity was started, so the installer was never opened.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
