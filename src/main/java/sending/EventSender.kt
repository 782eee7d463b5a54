package sending

import android.support.v4.media.a_2
import clicktracking.SendResult
import org.json.JSONObject

/** Sends one queued command: its event type decodes the parameters and its sender sends them. */
object EventSender {
    suspend fun send(handler: a_2, json: JSONObject): SendResult = handler.q().k(handler.h().convert(json))
}
