package android.support.v4.media

import clicktracking.EventParams
import clicktracking.SendResult
import json.JsonConverter
import org.json.JSONObject

/**
 * The SDK's event base, under the name R8 gave it (it merged the event types and their senders into
 * one class): an event type, built with its command type, decodes a command's parameters ([h]) and
 * gives its sender ([q]); a sender, built without one, sends decoded parameters ([k]).
 */
abstract class a_2(val type: String) {

    constructor() : this("")

    open fun h(): JsonConverter<JSONObject, out EventParams> = throw UnsupportedOperationException("$this decodes nothing")

    open fun q(): a_2 = throw UnsupportedOperationException("$this has no sender")

    open suspend fun k(params: EventParams): SendResult = throw UnsupportedOperationException("$this sends nothing")
}
