/*
 * Inserts a history entry through historyDao and returns Success once the insert returns.
 */
package app.repository

import result.Result
import entity.HistoryRequest

suspend fun MovieRepositoryImpl.addToHistoryCoroutine(history: HistoryRequest): Result<Unit> {
    historyDao.insert(history)
    return Result.Success(Unit)
}
