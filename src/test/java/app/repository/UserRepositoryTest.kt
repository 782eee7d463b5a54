/*
 * Checks the user repository's session handling and error mapping against the stub. resetPassword
 * with the demo credentials makes the repository authenticated, fetchAccount works with that
 * session, and register ends it. A wrong password and an account call without a session both come
 * back as Result.Error.
 */
package app.repository

import android.app.Application
import app.data.model.ErrorModel
import app.data.model.UnauthorizedError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {
    private val wiring = StubWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun loginSavesSessionAccountUsesItLogoutDropsIt() = runBlocking {
        assertTrue(wiring.users.resetPassword("demo@example.com", "demo1234") is Result.Success)
        assertTrue(wiring.users.isAuthenticated())
        val account = wiring.users.fetchAccount() as Result.Success
        assertEquals("demo@example.com", account.data.email)
        // After register succeeds, isAuthenticated turns false.
        assertTrue(wiring.users.register() is Result.Success)
        assertFalse(wiring.users.isAuthenticated())
    }

    @Test
    fun errorsBecomeResultError() = runBlocking {
        val wrong = wiring.users.resetPassword("demo@example.com", "nope") as Result.Error
        assertTrue(wrong.exception is ErrorModel)
        assertEquals("Wrong email or password", wrong.exception.message)
        // With no session saved, fetchAccount returns an Error whose exception is the
        // UnauthorizedError object itself.
        assertNotNull(wiring.users.fetchAccount() as? Result.Error)
        assertEquals(UnauthorizedError, (wiring.users.fetchAccount() as Result.Error).exception)
    }
}
