/*
 * Collects a data store's state flow for a caller. A current state that is not Data first triggers
 * a Read message to the store's actor. Later states pass through MappingCollector, which emits
 * values and throws on failure states.
 */
package app.datastore.flow

import androidx.datastore.core.SingleProcessDataStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

internal class SingleProcessDataCollector(private val store: SingleProcessDataStore<Any?>) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        var currentState = store.state.value
        if (currentState !is Data) {
            store.actor.offer(SingleProcessDataStore.Message.Read(currentState))
        }

        // Skip the stale state seen above until a newer one arrives
        store.state.dropWhile { newState ->
            newState === currentState && currentState !is Data && currentState !is SocketAdapters
        }.collect(MappingCollector(collector))
    }
}
