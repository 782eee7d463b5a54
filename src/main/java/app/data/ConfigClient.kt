/*
 * Sends the publisher id and token as a JSON POST to inapp/config under the base URL and checks
 * the response. It then reads app_id, pub_id and sender_id from the JSON body into an AppConfig.
 */
package app.data

import config.ApiConstants
import http.await
import http.checkResponse
import http.jsonMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Fetches the publisher's config from the SDK's host (the app's base URL here). */
class ConfigClient(private val client: OkHttpClient) : ConfigService {

    override suspend fun fetchConfig(pubId: String, authToken: String): AppConfig {
        val body = JSONObject().put("pub_id", pubId).put("token", authToken).toString().toRequestBody(jsonMediaType)
        val response = client.newCall(Request.Builder().url(ApiConstants.baseUrl() + "inapp/config").post(body).build()).await()
        checkResponse(response)
        val json = JSONObject(response.body!!.string())
        // A missing key or a wrong type makes these getters throw JSONException, which reaches the
        // caller.
        return AppConfig(json.getString("app_id"), json.getInt("pub_id"), json.getLong("sender_id"))
    }
}
