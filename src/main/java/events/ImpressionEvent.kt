/*
 * Ties the "impression" command name to a decoder and a sender. The h override returns the decoder
 * that turns a command's JSON into Params. The q override returns a sender that passes the
 * impression data to the impression use case and maps its boolean answer to a send result.
 */
package events

import android.support.v4.media.a_2
import app.data.UseCaseSendImpressionConstructor
import app.data.sendImpression
import clicktracking.EventParams
import clicktracking.SendResult
import json.JsonConverter
import org.json.JSONObject
import services.EventTypes

/** A shown ad ("impression" commands of the queue): sent through [sendImpression]. */
object ImpressionEvent : a_2("impression") {

    data class Params(val impressionData: String) : EventParams

    /**
     * getString throws a JSONException when impression_data is missing.
     */
    private val jsonDecoder = JsonConverter<JSONObject, Params> { Params(it.getString("impression_data")) }

    override fun h(): JsonConverter<JSONObject, Params> = jsonDecoder

    /**
     * A new sender is built on each call, reading the use case from services.EventTypes at that
     * moment.
     */
    override fun q(): a_2 = ImpressionSender(EventTypes.sendImpression)

    /**
     * Takes only ImpressionEvent.Params; params of any other type fail the cast with a
     * ClassCastException.
     */
    class ImpressionSender(private val useCase: UseCaseSendImpressionConstructor) : a_2() {
        // A failed send is tried again later.
        override suspend fun k(params: EventParams): SendResult =
            if (useCase.sendImpression((params as Params).impressionData)) SendResult.SUCCESS else SendResult.RETRY
    }
}
