package app.movie.usecase

import app.data.Result
import app.data.api.ContentApi
import app.mapper.HomeMapper
import app.model.MediaRow

class HomeUseCase(
    private val homeRepository: ContentApi,
    private val homeMapper: HomeMapper
) {
    /**
     * Converts the repository's app.data.Result into kotlin.Result; an Error becomes a failure
     * that carries the same exception.
     */
    suspend fun loadHome(): kotlin.Result<List<MediaRow>> {
        return when (val result = homeRepository.addToWatchlist()) {
            is Result.Error -> kotlin.Result.failure(result.exception)
            is Result.Success -> kotlin.Result.success(homeMapper.mapList(result.data))
        }
    }
}
