/*
 * Checks how BaseViewModel turns each error into a UiText. A network error becomes the no-internet
 * message. Unauthorized, session-expired and an HTTP 401 become the session-expired message. An
 * ApiError with a null or blank message becomes the unknown-error message, and any other ApiError
 * shows its own text. messageFor builds a fresh view model for each error and returns the first
 * event it emits.
 */
package app.ui.base

import android.app.Application
import app.data.model.ApiError
import app.data.model.NetworkError
import app.data.model.UnauthorizedError
import com.obritec.android.R
import errors.SessionExpired
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {
    private class TestViewModel : BaseViewModel()

    private fun messageFor(error: Throwable): UiText = runBlocking {
        val vm = TestViewModel()
        /**
         * UNDISPATCHED starts collecting on this thread at once, so the collector is already
         * waiting on events when handleError runs and cannot miss the emitted message.
         */
        val event = async(start = CoroutineStart.UNDISPATCHED) { vm.events.first() }
        vm.handleError(error)
        event.await()
    }

    @Test
    fun mapsEachErrorTypeToItsMessage() {
        assertEquals(UiText.ResourceText(R.string.message_no_internet), messageFor(NetworkError))
        assertEquals(UiText.ResourceText(R.string.message_session_expired), messageFor(UnauthorizedError))
        assertEquals(UiText.ResourceText(R.string.message_session_expired), messageFor(SessionExpired))
        // A 401 response with an empty body, which is mapped the same way as the other session
        // errors.
        val http = HttpException(Response.error<Any>(401, "".toResponseBody()))
        assertEquals(UiText.ResourceText(R.string.message_session_expired), messageFor(http))
        assertEquals(UiText.ResourceText(R.string.msg_unknown_error), messageFor(ApiError(null)))
        // A message of only a space counts as blank and is mapped the same as null.
        assertEquals(UiText.ResourceText(R.string.msg_unknown_error), messageFor(ApiError(" ")))
        assertEquals(UiText.Text("Wrong password"), messageFor(ApiError("Wrong password")))
    }
}
