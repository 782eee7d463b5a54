/*
 * Turns a JSON array into a CommandStore.Queue with one WorkerParams per element, in array order.
 */
package json

import app.reporting.CommandStore
import org.json.JSONArray

/** Reads the stored command queue (the form [mapping.QueueToJsonMapper] writes). */
class JsonToQueueMapper {
    fun map(from: JSONArray): CommandStore.Queue = CommandStore.Queue(
        (0 until from.length()).map { index ->
            val command = from.getJSONObject(index)
            // Each get call throws JSONException when its key is missing or has the wrong type, so
            // one bad element fails the whole queue.
            CommandStore.WorkerParams(
                id = command.getString("id"),
                type = command.getString("type"),
                retryCount = command.getInt("retry_count"),
                nextRetryTime = command.getLong("next_retry_time"),
                paramsJson = command.getJSONObject("params")
            )
        }
    )
}
