package mapping

import app.reporting.CommandStore
import org.json.JSONArray
import org.json.JSONObject

/** Writes the command queue as a JSON array, one object per command. */
class QueueToJsonMapper {
    fun map(from: CommandStore.Queue): JSONArray = JSONArray().apply {
        from.list.forEach { command ->
            put(
                JSONObject()
                    .put("id", command.id)
                    .put("type", command.type)
                    .put("retry_count", command.retryCount)
                    .put("next_retry_time", command.nextRetryTime)
                    .put("params", command.paramsJson)
            )
        }
    }
}
