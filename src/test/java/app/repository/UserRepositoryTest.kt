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
    private val w = StubWiring()

    @After
    fun stop() = w.stop()

    @Test
    fun loginSavesSessionAccountUsesItLogoutDropsIt() = runBlocking {
        assertTrue(w.users.resetPassword("demo@example.com", "demo1234") is Result.Success)
        assertTrue(w.users.isAuthenticated())
        val account = w.users.fetchAccount() as Result.Success
        assertEquals("demo@example.com", account.data.email)
        assertTrue(w.users.register() is Result.Success)
        assertFalse(w.users.isAuthenticated())
    }

    @Test
    fun errorsBecomeResultError() = runBlocking {
        val wrong = w.users.resetPassword("demo@example.com", "nope") as Result.Error
        assertTrue(wrong.exception is ErrorModel)
        assertEquals("Wrong email or password", wrong.exception.message)
        assertNotNull(w.users.fetchAccount() as? Result.Error)
        assertEquals(UnauthorizedError, (w.users.fetchAccount() as Result.Error).exception)
    }
}
