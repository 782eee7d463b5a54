/*
 * Answers whether the watch-list DAO counts any row for a content id.
 */
package app.repository

import result.Result

suspend fun MovieRepositoryImpl.isInLocalWatchList(contentId: Long): Result<Boolean> {
        val count = watchListDao.count(contentId)
        return Result.Success(count > 0)
    }
