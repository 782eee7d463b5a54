package app.datastore.flow

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Only Data reaches the downstream collector. Both failure states rethrow their stored
        // exception, and any other state throws NoWhenBranchMatchedException.
        when (val currentState = value as State<Any>) {
            is Data -> upstream.emit(currentState.a)
            is ReadException<*> -> throw currentState.a
            is SocketAdapters<*> -> throw currentState.a
            is Uninitialized -> error(
                "This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
