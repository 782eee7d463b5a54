/*
 * Adds headers to OkHttp requests in one of two modes, chosen by the constructor used. Built from
 * a PreferenceStore, it reads the saved LoginResponse JSON. When a request carries the
 * IncludeAuthorization marker set to true, it swaps that marker for an Authorization header. Built
 * from a CookieJar, it fills in standard transport headers and cookies before calling the chain.
 * It then stores the response cookies and unzips any gzip body it asked for itself.
 */
package app.auth

import com.obritec.data.model.response.LoginResponse
import config.ApiConstants
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.receiveHeaders
import okhttp3.internal.toHostHeader
import okio.GzipSource
import okio.buffer
import app.data.preference.PreferenceStore
import kotlin.reflect.KClass

private const val INCLUDE_AUTHORIZATION = "IncludeAuthorization"

/**
 * The source field holds either the PreferenceStore or the CookieJar, and intercept casts it
 * according to mode 0 or 1, so the two must stay paired the way the public constructors set them.
 */
class AuthHeaderInterceptor private constructor(
	private val source: Any, private val mode: Int
) : Interceptor {

	constructor(preferenceStore: PreferenceStore) : this(preferenceStore, 0)

	constructor(cookieJar: CookieJar): this(cookieJar, 1)

	private fun cookieHeader(cookies: List<Cookie>): String =
		cookies.joinToString("; ") { "${it.name}=${it.value}" }


	override fun intercept(chain: Interceptor.Chain): Response {
		// Mode 0 adds the stored authorization, mode 1 prepares the request for the network
		when (this.mode) {
			0 -> {
				val preferenceStore = this.source as PreferenceStore
				val key = ApiConstants.loginResponseKey()
				val type: KClass<*> = LoginResponse::class
				val loginResponse: LoginResponse? = when (type) {
					Float::class -> preferenceStore.sharedPreferences.getFloat(key, 0.0f) as LoginResponse
					Int::class -> preferenceStore.sharedPreferences.getInt(key, 0) as LoginResponse
					Long::class -> preferenceStore.sharedPreferences.getLong(key, 0L) as LoginResponse
					String::class -> preferenceStore.sharedPreferences.getString(key, "") as LoginResponse
					Boolean::class -> preferenceStore.sharedPreferences.getBoolean(key, false) as LoginResponse
					else -> {
						// Other types are stored as JSON
						val json = preferenceStore.sharedPreferences.getString(key, "")
						// A missing or empty value, or JSON that fails to parse, gives null, and
						// the request then goes on unchanged.
						if (json != null && json.length > 0) {
							runCatching {
								preferenceStore.moshi.adapter(LoginResponse::class.java).fromJson(json)
							}.getOrNull()
						} else {
							null
						}
					}
				}
				var request = chain.request()

				loginResponse?.let {
					// Only the exact value true enables the token, but with a saved login the
					// marker header is stripped either way so it is not sent to the server.
					val includeAuthorization = request.headers[INCLUDE_AUTHORIZATION] == "true"
					request = request.newBuilder()
						.apply { removeHeader(INCLUDE_AUTHORIZATION) }
						.build()
					if (includeAuthorization) {
						// Add authorization header with the stored access token
						val bearerToken = "${ApiConstants.tokenType()} ${loginResponse.data.token.accessToken}"
						request = request.newBuilder()
							.apply { addHeader(name = "Authorization", value = bearerToken) }
							.build()
					}
				}
				return chain.proceed(request)
			}
			else -> {
				val cookieJar = this.source as CookieJar
				val userRequest = chain.request()
				val requestBuilder = userRequest.newBuilder()
				val body = userRequest.body
				if (body != null) {
					val contentType: MediaType? = body.contentType()
					if (contentType != null) {
						requestBuilder.header("Content-Type", contentType.toString())
					}
					val contentLength = body.contentLength()
					// A known length such as 512 sets Content-Length, while -1 means the length is
					// unknown, so the body is sent chunked instead.
					if (contentLength != -1L) {
						requestBuilder.header("Content-Length", contentLength.toString())
						requestBuilder.removeHeader("Transfer-Encoding")
					} else {
						requestBuilder.header("Transfer-Encoding", "chunked")
						requestBuilder.removeHeader("Content-Length")
					}
				}

				var transparentGzip = false
				if (userRequest.header("Host") == null) {
					requestBuilder.header("Host", userRequest.url.toHostHeader())
				}

				if (userRequest.header("Connection") == null) {
					requestBuilder.header("Connection", "Keep-Alive")
				}

				// Gzip is requested only when the caller set neither Accept-Encoding nor Range,
				// and the flag records that this interceptor, not the caller, must decompress the
				// body.
				if (userRequest.header("Accept-Encoding") == null && userRequest.header("Range") == null) {
					transparentGzip = true
					requestBuilder.header("Accept-Encoding", "gzip")
				}

				val cookies = cookieJar.loadForRequest(userRequest.url)
				if (cookies.isNotEmpty()) {
					requestBuilder.header("Cookie", cookieHeader(cookies))
				}

				if (userRequest.header("User-Agent") == null) {
					requestBuilder.header("User-Agent", "okhttp/4.10.0")
				}

				val response = chain.proceed(requestBuilder.build())
				cookieJar.receiveHeaders(userRequest.url, response.headers)
				// The rebuilt response reports the caller's original request rather than the one
				// with the added headers.
				val responseBuilder = response.newBuilder().request(userRequest)

				if (transparentGzip && "gzip".equals(
						response.header("Content-Encoding"),
						ignoreCase = true
					) && response.promisesBody()
				) {
					val responseBody = response.body
					if (responseBody != null) {
						val gzipSource = GzipSource(responseBody.source())
						val strippedHeaders =
							response.headers.newBuilder().apply {
								// The decompressed size is unknown, so both the encoding and
								// length headers are dropped and the new body's length is given as
								// -1.
								removeAll(name = "Content-Encoding")
								removeAll(name = "Content-Length")
							}.build()

						responseBuilder.headers(
							headers = strippedHeaders.newBuilder()
								.build()
						)

						val contentType: String? = response.header("Content-Type")
						responseBuilder.body(RealResponseBody(contentType, -1L, gzipSource.buffer()))
					}
				}

				return responseBuilder.build()
			}
		}
	}
}
