/*
 * Runs a paged search through fetchSearchResults, turns its result.Result into kotlin.Result and
 * wraps the mapped items in a Page.
 */
package app.movie.usecase

import result.Result
import app.data.api.ContentApi
import app.mapper.MovieMapper
import app.model.Page
import com.obritec.domain.model.Movie

class SearchUseCase(
    private val movieRepository: ContentApi,
    private val movieMapper: MovieMapper,
) {
    /**
     * query, page and limit reach the repository unchanged, and the Page reuses the requested page
     * and limit, so page 2 with limit 20 gives Page(2, 20, items).
     */
    suspend operator fun invoke(query: String, page: Int, limit: Int): kotlin.Result<Page<Movie>> {
        return when (val result = movieRepository.fetchSearchResults(query, page, limit)) {
            is Result.Error -> kotlin.Result.failure(result.exception)
            is Result.Success -> kotlin.Result.success(Page(page, limit, movieMapper.mapList(result.data.items)))
        }
    }
}
