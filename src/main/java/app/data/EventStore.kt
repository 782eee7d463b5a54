package app.data

/** Where a click is saved; false means it was not, and may be tried again. */
interface EventStore {
    suspend fun save(clickData: String): Boolean
}
