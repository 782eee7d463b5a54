package app.movie.usecase

import result.Result
import app.data.api.ContentApi
import app.mapper.HomeMapper
import app.model.HomeRow

class HomeUseCase(
    private val homeRepository: ContentApi,
    private val homeMapper: HomeMapper
) {
    /**
     * Converts the repository's result.Result into kotlin.Result; an Error becomes a failure
     * that carries the same exception.
     */
    suspend fun loadHome(): kotlin.Result<List<HomeRow>> {
        return when (val result = homeRepository.addToWatchlist()) {
            is Result.Error -> kotlin.Result.failure(result.exception)
            is Result.Success -> kotlin.Result.success(homeMapper.mapList(result.data))
        }
    }
}
