/*
 * Builds a JSON request from the interstitial parameters, posts it with OkHttp on the IO
 * dispatcher, and returns the response body as a string, throwing when there is no body.
 */
package app.interstitial.data

import config.ApiConstants
import app.data.network.JSON_MEDIA_TYPE
import app.util.addRequestVars
import app.util.await
import co.dorvobex.domain.RequestVars
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class InterstitialDataSourceImpl(
    private val api: OkHttpClient,
) : InterstitialDataSource {

    override suspend fun getInterstitial(
        hid: String?,
        bid: String?,
        pid: Int,
        cd: String?,
        az: Long?,
        vars: RequestVars?,
        lp: Int?
    ): String = withContext(Dispatchers.IO) {

        // org.json drops the key instead of writing null when hid, bid or cd is null; az is sent
        // only when positive, so 0 or a negative value leaves it out.
        val json = JSONObject().apply {
            put("user", hid)
            put("app", bid)
            put("pt", 3)
            put("pid", pid)
            put("cd", cd)
            if (vars != null) addRequestVars(this, vars)
            if (az != null && az > 0) put("az", az)
            if (lp != null) put("experiment", lp)
        }

        val request = Request.Builder()
            .url(ApiConstants.baseUrl() + "interstitial/ewant")
            .post(json.toString().toRequestBody(JSON_MEDIA_TYPE))
            .build()

        // A missing body raises IllegalStateException with this message.
        api.newCall(request)
            .await()
            .body
            ?.string()
            ?: error("interstitial null response")
    }
}
