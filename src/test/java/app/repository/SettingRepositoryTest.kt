/*
 * Checks that the setting repository serves settings from its cache once they have been fetched,
 * and that device sync reports Error while the stub is down.
 */
package app.repository

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingRepositoryTest {
    private val wiring = StubWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun settingsAreFetchedThenServedFromTheCache() = runBlocking {
        // Before any fetch, getProfile answers Error even with the server up.
        assertTrue(wiring.settings.getProfile() is Result.Error)
        val all = (wiring.settings.refreshToken() as Result.Success).data!!
        // With the server stopped, both reads below can only come from what refreshToken stored.
        wiring.server.stop()
        assertEquals(all.players.enabled, (wiring.settings.getProfile() as Result.Success).data!!.enabled)
        assertEquals(all.downloader.urlDownload, (wiring.settings.login() as Result.Success).data!!.urlDownload)
    }

    @Test
    fun aDeviceSyncThatFailsIsTriedAgainOnTheNextCall() = runBlocking {
        wiring.server.stop()
        assertTrue(wiring.settings.syncDevice("device-1") is Result.Error)
        // A second call with the same id reports Error too, rather than a result kept from the
        // first call.
        assertTrue(wiring.settings.syncDevice("device-1") is Result.Error)
    }
}
