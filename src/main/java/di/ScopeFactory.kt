package di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A new scope for the SDK's background work: IO threads, one failure cancelling nothing else. */
class ScopeFactory {
    fun create(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
