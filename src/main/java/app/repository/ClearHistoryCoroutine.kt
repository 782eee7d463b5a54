package app.repository

import app.data.model.Result

class ClearHistoryCoroutine(private val repository: MovieRepositoryImpl) {
    suspend operator fun invoke(): Result<Unit> {
        // Errors from clear() escape as exceptions; this never returns an Error.
        repository.cacheDao.clear()
        return Result.Success(Unit)
    }
}
