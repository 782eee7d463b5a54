/*
 * Clears the stored history through the repository's DAO, then reports success.
 */
package app.repository

import result.Result

class ClearHistoryCoroutine(private val repository: MovieRepositoryImpl) {
    suspend operator fun invoke(): Result<Unit> {
        repository.historyDao.clear()
        return Result.Success(Unit)
    }
}
