package app.metrics

import app.data.UseCaseSendMetricsConstructor
import app.data.sendMetrics
import core.Storage
import org.json.JSONObject

/** Sends one metrics event per call with the stored app id; a failed post is logged, not thrown. */
class MetricsReporter(private val metrics: UseCaseSendMetricsConstructor, private val storage: Storage) {

    suspend fun reportFirstLaunch() = report("first_launch")

    suspend fun reportLaunch() = report("launch")

    private suspend fun report(event: String) {
        runCatching { metrics.sendMetrics(JSONObject().put("event", event).put("app_id", storage.getAppId())) }
            .onFailure { Storage.logError("could not send metrics $event ${it.message}", it) }
    }
}
