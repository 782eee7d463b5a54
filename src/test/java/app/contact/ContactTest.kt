/*
 * Starts a StubServer on a free port and points the app's base URL and Telegram link at it through
 * system properties. It signs in, opens the contact screen from settings, and clicks the Telegram
 * button twice: once without the Telegram package and once after installing it. It then checks
 * each started intent.
 */
package app.contact

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import com.obritec.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.openFromSettings
import start.signIn
import stub.StubServer

/** Settings -> contact: the Telegram button opens the contact link in the Telegram app when it is installed, else in any app for the link. */
@RunWith(AppRunner::class)
class ContactTest {
    /**
     * The properties are set while the field is built, before the test signs in.
     */
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
        System.setProperty("obritec.telegramLink", "https://t.me/example_support")
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("obritec.telegramLink")
    }

    @Test
    fun theTelegramButtonOpensTheLinkInTelegramOrElseInTheBrowser() {
        val host = signIn()
        // The shadow records started activities; nextStartedActivity takes them one at a time, in
        // order.
        val activity = shadowOf(host.requireActivity())
        val contact = openFromSettings(host, R.id.buttonContact, R.id.contact)

        contact.findViewById<View>(R.id.buttonTelegram).performClick()
        val browser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://t.me/example_support"), browser.data)
        // With no package set, any app that handles the link can open it.
        assertNull(browser.`package`)

        // The app is installed between the two clicks, so the second click landing in Telegram
        // shows the check happens on each click.
        shadowOf(host.requireContext().packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        contact.findViewById<View>(R.id.buttonTelegram).performClick()
        val telegram = activity.nextStartedActivity
        assertEquals(Uri.parse("https://t.me/example_support"), telegram.data)
        assertEquals("org.telegram.messenger", telegram.`package`)
    }
}
