/*
 * Each call runs HeaderRetryCoroutine under runBlocking, which holds the OkHttp thread until it
 * answers; headerValue builds a string from the holder's preferences.
 */
package app.auth

import app.data.preference.PreferenceStore
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the client values header on every call and retries a 408 answer (HeaderRetryCoroutine).
 */
class HeaderInterceptor(val preferenceStore: PreferenceStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        runBlocking { HeaderRetryCoroutine(chain, this@HeaderInterceptor).invoke() }

    companion object {
        /**
         * Readers run in list order and their strings are joined with semicolons, so values a, b
         * and c give "a;b;c".
         */
        @JvmStatic
        fun headerValue(holder: HeaderInterceptor): String =
            listOf(IntPrefReader(holder), StringPrefReader(holder), ReleaseStringPrefReader(holder))
                .joinToString(";") { it() }
    }
}
