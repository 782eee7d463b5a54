/*
 * The base URL is parsed again on each call, and only the scheme, host and port are replaced, so
 * the path, query and headers stay as the request built them.
 */
package app.auth

import app.data.preference.PreferenceStore
import config.ApiConstants
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every call to the server of the app's base URL setting.
 */
class HostInterceptor(private val preferenceStore: PreferenceStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val base = ApiConstants.baseUrl.toHttpUrl()
        val request = chain.request()
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
