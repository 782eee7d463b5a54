package app.data

import core.Storage

/** Saves a click by sending it; a failure is logged and answers false. */
class EventRepository(private val dataSource: EventDataSource) : EventStore {

    override suspend fun save(clickData: String): Boolean =
        runCatching { dataSource.trackClick(clickData) }
            .onFailure { Storage.logError("could not send click event ${it.message}", it) }
            .isSuccess
}
