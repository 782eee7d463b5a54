package http

import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Media type of the SDK's JSON posts. */
val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

/** Runs the call on OkHttp's threads and resumes with its response; cancelling the coroutine cancels the call. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)

        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
    })
}

/** Throws for an answer outside 2xx, closing it. */
fun checkResponse(response: Response) {
    if (!response.isSuccessful) {
        response.close()
        throw IOException("HTTP ${response.code} from ${response.request.url}")
    }
}
