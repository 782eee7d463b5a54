/*
 * Signs in against a stub, opens TV login from settings and taps generate, then waits for all four
 * code cells to fill. Each cell must hold one digit, and the timeout label is checked against the
 * formatted string at 60. The main looper's clock is then advanced by 30 s and by 31 s more, and
 * the label must read 30 and then 0.
 */
package app.tvlogin

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.obritec.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.idleUntil
import start.openFromSettings
import start.signIn
import stub.StubServer
import java.time.Duration

/** Signed in, Settings -> "TV login" -> generate: the stub's four-digit code fills the cells and counts its 60 s down to the timeout. */
@RunWith(AppRunner::class)
class TvLoginTest {
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aGeneratedCodeIsShownAndTimesOutAfterItsCountdown() {
        val host = signIn()
        val nav = host.navController
        val activity = host.requireActivity()
        val tv = openFromSettings(host, R.id.buttonTvLogin, R.id.tvLogin)
        assertEquals(R.id.tvLogin, nav.currentDestination?.id)
        val cells = listOf(R.id.textCode1, R.id.textCode2, R.id.textCode3, R.id.textCode4).map { tv.findViewById<TextView>(it) }
        val timeout = tv.findViewById<TextView>(R.id.textCodeTimeout)
        tv.findViewById<View>(R.id.buttonGenerate).performClick()
        idleUntil { cells.all { it.text.isNotEmpty() } }
        // matches requires the whole text to fit, so each cell holds exactly one digit.
        assertTrue(cells.all { it.text.matches(Regex("[0-9]")) })
        assertEquals(View.VISIBLE, timeout.visibility)
        assertEquals(activity.getString(R.string.msg_security_code_timeout, 60), timeout.text.toString())

        // idleFor advances the paused main looper's clock and runs the countdown's delayed ticks
        // without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(activity.getString(R.string.msg_security_code_timeout, 30), timeout.text.toString())
        // 30 + 31 = 61 s is one second past the 60 s countdown, and the label still reads 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(activity.getString(R.string.msg_security_code_timeout, 0), timeout.text.toString())
    }
}
