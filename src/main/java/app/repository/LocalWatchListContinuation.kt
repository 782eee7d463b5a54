/*
 * Returns the locally stored watch list for the given row straight from the DAO.
 */
package app.repository

import result.Result
import entity.FavoriteRequest

internal suspend fun UserRepositoryImpl.getLocalWatchList(row: String): Result<List<FavoriteRequest>> {
    val response = watchListDao.getWatchList(row)
    return Result.Success(response)
}
