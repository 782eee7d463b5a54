/*
 * Reads one page of local history, 20 rows per page; any non-null filter, even an empty string,
 * takes the filtered query.
 */
package app.repository

import result.Result
import entity.HistoryRequest

internal suspend fun MovieRepositoryImpl.getHistory(filter: String?, page: Int): Result<List<HistoryRequest>> {
    val response =
        if (filter != null)
            historyDao.getFilteredHistory(filter, page, 20)
        else
            historyDao.getHistory(page, 20)
    return Result.Success(response)
}
