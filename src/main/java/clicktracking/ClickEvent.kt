/*
 * Defines a click event whose parameters hold one string. The decoder reads that string from the
 * "click_data" JSON field, and ClickSender saves it through an EventStore. The h override hands
 * out the decoder, q builds a sender over EventTypes.eventRepository, and the sender's k casts
 * generic parameters to Params before sending.
 */
package clicktracking

import android.support.v4.media.a_2
import app.data.EventRepository
import app.data.EventStore
import json.JsonConverter
import services.EventTypes

import org.json.JSONObject

object ClickEvent : a_2("click") {

  data class Params(
    val clickData: String
  ) : EventParams

  // Params to JSON; built but not used by this event
  private val jsonEncoder: JsonConverter<Params, JSONObject> =
    object : JsonConverter<Params, JSONObject> {
      override fun convert(from: Params): JSONObject {
        val blob = JSONObject()
        blob.put("click_data", from.clickData)
        return blob
      }
    }

  private val jsonDecoder: JsonConverter<JSONObject, Params> =
    object : JsonConverter<JSONObject, Params> {
      // getString throws JSONException when "click_data" is absent, so decoding never yields a
      // Params without clickData.
      override fun convert(from: JSONObject): Params {
        return Params(
          clickData = from.getString("click_data")
        )
      }
    }

  override fun h(): JsonConverter<JSONObject, Params> = jsonDecoder

  override fun q(): a_2 = ClickSender(EventTypes.eventRepository)

  class ClickSender(eventRepository: EventRepository) : a_2() {

    private val repository: EventStore = eventRepository

    // A false result from save becomes RETRY, not a terminal failure, so the caller is told to try
    // again.
    suspend fun send(params: Params): SendResult {
      return if (repository.save(params.clickData)) {
        SendResult.SUCCESS
      } else {
        SendResult.RETRY
      }
    }

    // Any EventParams other than ClickEvent.Params makes this cast throw ClassCastException.
    override suspend fun k(params: EventParams): SendResult = send(params as Params)
  }
}
