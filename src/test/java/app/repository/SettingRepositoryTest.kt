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
    private val w = StubWiring()

    @After
    fun stop() = w.stop()

    @Test
    fun settingsAreFetchedThenServedFromTheCache() = runBlocking {
        assertTrue(w.settings.getProfile() is Result.Error)
        val all = (w.settings.refreshToken() as Result.Success).data!!
        w.server.stop()
        assertEquals(all.players.enabled, (w.settings.getProfile() as Result.Success).data!!.enabled)
        assertEquals(all.downloader.urlDownload, (w.settings.login() as Result.Success).data!!.urlDownload)
    }
}
