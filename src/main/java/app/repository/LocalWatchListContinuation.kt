package app.repository

import app.common.Result

internal suspend fun UserRepositoryImpl.getLocalWatchList(row: String): Result<Any?> {
    // Reads the local DAO only; no network request is made.
    val response = watchListDao.getWatchList(row)
    return Result.Success(response)
}
