/*
 * Requests new tokens using the saved refresh token and turns the outcome into a Result.
 */
package app.auth

import com.obritec.data.model.request.RefreshTokenRequest
import com.obritec.data.model.response.RefreshTokenResponse
import config.ApiConstants
import errors.AuthException
import errors.SessionExpired
import result.Result
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class RefreshTokenCoroutine(
	private val refreshToken: String?,
	private val authenticator: ServiceProvider
) {
	suspend operator fun invoke(): Result<RefreshTokenResponse> {
		// Without a refresh token the session counts as expired and no network call is made.
		refreshToken ?: return Result.Error(exception = SessionExpired)
		
		return try {
			val service = authenticator.service
			val response = service.refreshToken(
				ApiConstants.baseUrl() + ApiConstants.apiPath(),
				RefreshTokenRequest(
					refreshToken
				)
			)
			
			Result.Success(data = response)
		} catch (exception: Exception) {
			// Cancellation is rethrown so the calling coroutine still stops, a 401 maps to
			// SessionExpired, and any other failure becomes an AuthException.
			if (exception is CancellationException) throw exception
			if (exception is HttpException && exception.code() == 401) {
				return Result.Error(exception = SessionExpired)
			}
			Result.Error(exception = AuthException(""))
		}
	}
}
