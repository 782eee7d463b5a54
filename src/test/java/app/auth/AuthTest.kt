/*
 * Runs the users repository of a StubWiring under Robolectric. The login helper calls
 * resetPassword, which saves a session. Tests then change the saved session's tokens and check
 * what fetchAccount sends and returns. The last test drives the wiring's HTTP client against a
 * MockWebServer.
 */
package app.auth

import android.app.Application
import app.data.model.UnauthorizedError
import app.repository.StubWiring
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthTest {
    private val wiring = StubWiring()

    @After
    fun stop() = wiring.stop()

    /**
     * The cast fails the test right here when the call returns Result.Error.
     */
    private fun login() = runBlocking { wiring.users.resetPassword("demo@example.com", "demo1234") as Result.Success }

    @Test
    fun savedSessionIsSentAsTheAuthorizationHeader() = runBlocking {
        // The first data is the Result's, the second belongs to the response inside it.
        val token = login().data.data.token.accessToken
        assertTrue(wiring.users.fetchAccount() is Result.Success)
        // No refresh was needed: the header carried the saved token.
        assertEquals(token, wiring.session()!!.data.token.accessToken)
    }

    @Test
    fun unauthorizedRefreshesTheTokenAndRetries() = runBlocking {
        login()
        // Saving a bad access token forces fetchAccount to get an unauthorized answer, so the
        // refresh path has to run.
        wiring.saveSession(wiring.session()!!.apply { data.token.accessToken = "expired" })
        assertTrue(wiring.users.fetchAccount() is Result.Success)
        assertNotEquals("expired", wiring.session()!!.data.token.accessToken)
        // With the refresh token also broken, the refresh cannot help, and the call ends as
        // Result.Error holding UnauthorizedError itself.
        wiring.saveSession(wiring.session()!!.apply { data.token.accessToken = "expired"; data.token.refreshToken = "gone" })
        assertEquals(UnauthorizedError, (wiring.users.fetchAccount() as Result.Error).exception)
    }

    @Test
    fun requestTimeoutIsRetried() {
        val mock = MockWebServer()
        // Two 408 answers come before the 200, so the call only succeeds if the client tries again
        // twice.
        repeat(2) { mock.enqueue(MockResponse().setResponseCode(408)) }
        mock.enqueue(MockResponse().setBody("ok"))
        mock.start()
        System.setProperty("obritec.baseUrl", mock.url("/").toString())
        val response = wiring.client.newCall(Request.Builder().url(mock.url("/x")).build()).execute()
        assertEquals(200, response.code)
        // Three requests means two retries.
        assertEquals(3, mock.requestCount)
        mock.shutdown()
    }
}
