/*
 * Deletes the movie from the local watch list through watchListDao and then returns Success; an
 * exception from the DAO is not caught here.
 */
package app.repository

import result.Result

suspend fun removeFromLocalWatchListSuspend(
    repository: MovieRepositoryImpl,
    movieId: Long
): Result<Unit> {
    repository.watchListDao.deleteByMovieId(movieId)
    return Result.Success(Unit)
}
