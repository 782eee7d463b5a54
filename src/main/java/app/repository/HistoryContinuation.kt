package app.repository

import app.common.Result

internal suspend fun MovieRepositoryImpl.getHistory(filter: String?, page: Int): Result<Any?> {
    // Page size is fixed at 20; a null filter reads all history.
    val response =
        if (filter != null)
            historyDao.getFilteredHistory(filter, page, 20)
        else
            historyDao.getHistory(page, 20)
    return Result.Success(response)
}
