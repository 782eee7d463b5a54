/*
 * Posts a metrics JSON object to the metrics endpoint using the receiver's client, then returns
 * the response body as text, or null when there is no body.
 */
package app.data

import config.ApiConstants
import http.jsonMediaType
import net.awaitResponse
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun UseCaseSendMetricsConstructor.sendMetrics(metricsJson: JSONObject): String? {

    val body = metricsJson.toString().toRequestBody(jsonMediaType)
    val request = Request.Builder().apply {
        url(ApiConstants.baseUrl() + "inapp/metrics")
        post(body)
    }
        .build()

    val responseStr = client.newCall(request)
        .awaitResponse()

    val bodyStr = responseStr.body?.string()

    return bodyStr
}
