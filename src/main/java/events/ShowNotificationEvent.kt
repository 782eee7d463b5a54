/*
 * Ties the "showNotification" command name to a decoder and a sender. The decoder keeps the whole
 * JSON object as Params. The sender posts that object's text through the event data source of the
 * impression use case and answers SUCCESS or RETRY.
 */
package events

import android.support.v4.media.a_2
import app.data.EventDataSource
import clicktracking.EventParams
import clicktracking.SendResult
import json.JsonConverter
import logging.logError
import org.json.JSONObject
import services.EventTypes

/** A shown push ("showNotification" commands of the queue): its parameters are posted as an event. */
object ShowNotificationEvent : a_2("showNotification") {

    data class Params(val json: JSONObject) : EventParams

    /**
     * No field is read, so any JSON object decodes.
     */
    private val jsonDecoder = JsonConverter<JSONObject, Params> { Params(it) }

    override fun h(): JsonConverter<JSONObject, Params> = jsonDecoder

    /**
     * Built anew on each call from the data source of services.EventTypes.sendImpression.
     */
    override fun q(): a_2 = ShowNotificationSender(EventTypes.sendImpression.dataSource)

    class ShowNotificationSender(private val dataSource: EventDataSource) : a_2() {
        // runCatching catches any exception from the cast or from trackImpression, logs it and
        // turns it into RETRY. A call that returns counts as SUCCESS whatever it returns.
        override suspend fun k(params: EventParams): SendResult =
            runCatching { dataSource.trackImpression((params as Params).json.toString()) }
                .onFailure { logError("could not send notification event ${it.message}", it) }
                .fold({ SendResult.SUCCESS }, { SendResult.RETRY })
    }
}
