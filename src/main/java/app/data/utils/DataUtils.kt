/*
 * Runs a network block on the IO dispatcher and turns any exception it throws into a Result.Error,
 * so callers handle one result type instead of catching. safeApiCall only forwards to handleApi.
 * An HTTP 400 body is parsed with the shared Moshi instance into an ErrorModel carrying the
 * server's message, 401 becomes UnauthorizedError, IO failures become NetworkError, and anything
 * else becomes a plain ErrorModel. Cancellation is rethrown.
 */
package app.data.utils

import app.data.model.ErrorModel
import app.data.model.NetworkError
import result.Result
import app.data.model.UnauthorizedError
import com.obritec.data.model.response.ErrorResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection

object DataUtils {

    private val json: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    suspend fun <T> safeApiCall(block: suspend CoroutineScope.() -> Result<T>): Result<T> = handleApi(block)

    suspend fun <T> handleApi(block: suspend CoroutineScope.() -> Result<T>): Result<T> =
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                // Rethrown so a cancelled caller stops, instead of getting an error Result that
                // would hide the cancellation.
                if (e is CancellationException) throw e
                return@withContext when (e) {
                    is HttpException -> when (e.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            val body = e.response()?.errorBody()?.string() ?: ""
                            Result.Error(
                                ErrorModel(
                                    json = body.let {
                                        // A body that is empty or not valid ErrorResponse JSON
                                        // throws inside runCatching and becomes null, so the
                                        // message falls back to an empty string.
                                        runCatching {
                                            json.adapter(ErrorResponse::class.java).fromJson(it)
                                        }.getOrNull()?.message.orEmpty()
                                    }
                                )
                            )
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            Result.Error(UnauthorizedError)
                        }
                        else -> Result.Error(ErrorModel())
                    }
                    is UnauthorizedError -> Result.Error(UnauthorizedError)
                    is IOException -> Result.Error(NetworkError)
                    else -> Result.Error(ErrorModel())
                }
            }
        }
}
