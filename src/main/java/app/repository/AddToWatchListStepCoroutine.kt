/*
 * Stores a FavoriteRequest through watchListDao and returns Success once the insert returns.
 */
package app.repository

import result.Result
import entity.FavoriteRequest

suspend fun MovieRepositoryImpl.addToWatchListStepCoroutine(favoriteMovie: FavoriteRequest): Result<Unit> {
    watchListDao.insert(favoriteMovie)
    return Result.Success(Unit)
}
