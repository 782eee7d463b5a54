/*
 * Sends a movie rating to the rating path as a RatingRequest and returns Success once the call
 * returns.
 */
package app.repository

import com.obritec.data.model.request.RatingRequest
import result.Result
import config.ApiConstants

suspend fun MovieRepositoryImpl.submitRatingCoroutine(movieId: Long, rating: Int): Result<Unit> {
    val request = RatingRequest(movieId, rating)
    api.rateMovie(ApiConstants.baseUrl + ApiConstants.ratingPath, request)
    return Result.Success(Unit)
}
