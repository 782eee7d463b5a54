/*
 * Posts in-app impression and click events as JSON to the API, stamping each payload with the
 * stored app id. Both tracking methods follow the same path: they add app_id to the payload, send
 * it on the IO dispatcher with the shared client, pass the response to checkResponse, and return
 * the body as text or null.
 */
package app.data

import config.ApiConstants
import core.Storage
import http.await
import http.checkResponse
import http.jsonMediaType
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers

class EventDataSourceImpl(
    private val client: OkHttpClient,
    private val storage: Storage
) : EventDataSource {

    /**
     * Parses the receiver as a JSON object, so a string that is not an object throws, and any
     * existing app_id key is overwritten. A null or empty stored id raises IllegalStateException,
     * so an app id must be stored before any event is sent.
     */
    private fun String.withAppId(): String {
        val appId = storage.getAppId()
        check(!appId.isNullOrEmpty()) { "app id is empty when sending event" }
        return JSONObject(this).apply {
            put("app_id", appId)
        }.toString()
    }

    override suspend fun trackImpression(data: String): String? = withContext(Dispatchers.IO) {
        val bodyImpression = data.withAppId().toRequestBody(jsonMediaType)
        val requestImpression = Request.Builder().apply {
            url(ApiConstants.baseUrl() + "inapp/event")
            post(bodyImpression)
        }.build()

        val impressionResponse =
            client.newCall(requestImpression).await()
        checkResponse(impressionResponse)

        // The body is read inside withContext, so the blocking read stays on the IO dispatcher.
        impressionResponse.body?.string()
    }

    /**
     * Same flow as trackImpression; only the endpoint path differs.
     */
    override suspend fun trackClick(data: String): String? = withContext(Dispatchers.IO) {
        val bodyImpression = data.withAppId().toRequestBody(jsonMediaType)
        val requestImpression = Request.Builder().apply {
            url(ApiConstants.baseUrl() + "inapp/ck")
            post(bodyImpression)
        }.build()

        val impressionResponse =
            client.newCall(requestImpression).await()
        checkResponse(impressionResponse)

        impressionResponse.body?.string()
    }
}
