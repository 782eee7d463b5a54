package app.retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Suspends the caller and resumes it with [e] from a task posted to the default dispatcher.
 */
suspend fun suspendAndThrow(e: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> {
        // The exception is delivered from a dispatched task, after the caller has suspended
        Dispatchers.Default.dispatch(it.context, Runnable {
            // intercepted() resumes through the caller's own dispatcher, not on the Default
            // thread.
            it.intercepted().resumeWithException(e)
        })
        // Returning this marker leaves the caller suspended until the posted task resumes it.
        COROUTINE_SUSPENDED
    }
}
