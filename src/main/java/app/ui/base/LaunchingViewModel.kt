/*
 * Gives Kotlin subclasses one entry point for a suspend block, which forwards to BaseViewModel's
 * launchWithLoading. It also offers four more names that all route to that same entry point.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/** Lets Kotlin callers pass a suspend block to [BaseViewModel.launchWithLoading], under each name they use. */
@Suppress("UNCHECKED_CAST")
abstract class LaunchingViewModel : ViewModel() {
    /**
     * The block is cast to the Function2 that a suspend receiver lambda is on the JVM. The call
     * throws ClassCastException when this object is not a BaseViewModel.
     */
    @JvmName("launchBlock")
    fun launchWithLoading(loading: Boolean, block: suspend CoroutineScope.() -> Unit): Job =
        (this as BaseViewModel).launchWithLoading(loading, block as Function2<CoroutineScope, Continuation<Unit>, Any?>)

    /**
     * These four methods return exactly the Job of launchWithLoading and add no behaviour.
     */
    fun launchCoroutine(loading: Boolean, block: suspend CoroutineScope.() -> Unit): Job = launchWithLoading(loading, block)
    fun launchTask(loading: Boolean, block: suspend CoroutineScope.() -> Unit): Job = launchWithLoading(loading, block)
    fun launchRequest(loading: Boolean, block: suspend CoroutineScope.() -> Unit): Job = launchWithLoading(loading, block)
    fun execute(loading: Boolean, block: suspend CoroutineScope.() -> Unit): Job = launchWithLoading(loading, block)
}
