package services

import app.data.EventRepository
import app.data.UseCaseSendImpressionConstructor

/** The senders' repositories, set when the SDK starts (initialization.PerseveranceInitializer). */
object EventTypes {
    lateinit var eventRepository: EventRepository
    lateinit var sendImpression: UseCaseSendImpressionConstructor
}
