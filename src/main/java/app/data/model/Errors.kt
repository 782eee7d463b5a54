package app.data.model

import errors.NetworkMonitorProvider
import errors.RetrofitError

/** A call whose answer could not be read or was not there. */
class ApiError(message: String?) : Exception(message)

/** A server error; [json] is the message read from the error body. */
class ErrorModel(json: String? = null) : Exception(json)

/** The call failed for lack of a connection. */
object NetworkError : NetworkMonitorProvider()

/** The server refused the session (HTTP 401). */
object UnauthorizedError : RetrofitError()
