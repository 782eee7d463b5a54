/*
 * Sends the chain's request with a header whose value is computed from the holder. While the
 * server answers 408, it re-sends the request with a fresh value, at most five times, and returns
 * the last response.
 */
package app.auth

import config.ApiConstants
import kotlinx.coroutines.delay
import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderRetryCoroutine(
    private val chain: Interceptor.Chain,
    private val holder: HeaderInterceptor
) {

    suspend operator fun invoke(): Response {
        var request = chain.request()
        var response = chain.proceed(
            request.newBuilder()
                .header(ApiConstants.headerName(), HeaderInterceptor.headerValue(holder))
                .build()
        )

        // Retry timed-out requests up to five times with a growing delay
        var count = 0
        while (count < 5 && response.code == 408) {
            response.close()
            // count starts at 0, so the retry waits are 0, 100, 200, 300 and 400 ms.
            delay(100L * count)
            count++

            request = request.newBuilder()
                .removeHeader(ApiConstants.headerName())
                .header(ApiConstants.headerName(), HeaderInterceptor.headerValue(holder))
                .build()
            response = chain.proceed(request)
        }

        return response
    }
}
