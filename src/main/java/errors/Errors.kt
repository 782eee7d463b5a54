package errors

/** The stored session can no longer be refreshed. */
object SessionExpired : RetrofitError("Session expired")

/** A server answer that means the session is no longer valid. */
open class RetrofitError(message: String? = null) : Exception(message)

/** Refreshing the session failed for a reason other than an expired session. */
class AuthException(message: String) : Exception(message)

/** No internet connection is available. */
open class NetworkMonitorProvider : Exception()

/** A collected state that is neither data nor an error. */
class IllegalResultException : IllegalStateException()

/** Errors a repository reports without a server answer. */
sealed class ErrorType : Exception() {
    object NOT_LOGGED_IN : ErrorType()
}
