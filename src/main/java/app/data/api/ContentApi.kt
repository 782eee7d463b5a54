/*
 * The calls fall into three groups: paged searches and lists that answer with
 * PageDataResponse<MovieResponse>, lookups keyed by a Long contentId, and writes such as
 * insertHistory, updateRating and markWatched whose Result carries Unit.
 */
package app.data.api

import com.obritec.data.model.response.EpisodeDetailResponse
import com.obritec.data.model.response.GenreListResponse
import com.obritec.data.model.response.HomeResponse
import com.obritec.data.model.response.ListEpisodeResponse
import com.obritec.data.model.response.ListSeasonResponse
import com.obritec.data.model.response.ListTopicReportResponse
import com.obritec.data.model.response.MovieListResponse
import com.obritec.data.model.response.MovieResponse
import com.obritec.data.model.response.PageDataResponse
import entity.FavoriteRequest
import entity.HistoryRequest
import result.Result

/**
 * Every member suspends and answers with a Result.
 */
interface ContentApi {
    suspend fun fetchWatchHistory(): Result<GenreListResponse>
    /**
     * date may be null, and the answer is a bare List<HistoryRequest> rather than a
     * PageDataResponse, so the caller gets no page wrapper.
     */
    suspend fun fetchMovieList(date: String?, page: Int): Result<List<HistoryRequest>>
    suspend fun fetchSearchResults(query: String, page: Int, limit: Int): Result<PageDataResponse<MovieResponse>>
    /**
     * genreIds is a raw ArrayList<*> and yearFilter a nullable Pair<*, *>, so the compiler checks
     * no element types; a null yearFilter is accepted.
     */
    suspend fun saveProgress(
        page: Int,
        limit: Int,
        media: String,
        quality: String,
        genreIds: ArrayList<*>,
        countryId: Long,
        yearFilter: Pair<*, *>?
    ): Result<PageDataResponse<MovieResponse>>
    /**
     * updateProfile takes a request object, unlike removeFromHistory, which takes a bare id.
     */
    suspend fun updateProfile(request: FavoriteRequest): Result<Unit>
    suspend fun fetchPopularMovies(query: String?, page: Int, limit: Int): Result<PageDataResponse<MovieResponse>>
    suspend fun deleteWatchlistItem(): Result<MovieListResponse>
    suspend fun fetchMovieDetail(contentId: Long): Result<ListEpisodeResponse>
    /**
     * The third Int here is sort, where fetchPopularMovies has limit and fetchNowPlaying has skip;
     * all are plain Ints, so a misplaced argument still compiles.
     */
    suspend fun fetchTrending(query: String?, page: Int, sort: Int): Result<PageDataResponse<MovieResponse>>
    /**
     * time is an Int, unlike fetchEpisode, which takes its year as a String.
     */
    suspend fun fetchSeasons(contentId: Long, time: Int): Result<ListSeasonResponse>
    suspend fun fetchGenres(): Result<GenreListResponse>
    suspend fun fetchCast(contentId: Long): Result<Unit>
    suspend fun fetchNowPlaying(query: String?, page: Int, skip: Int): Result<PageDataResponse<MovieResponse>>
    suspend fun addToWatchlist(): Result<List<HomeResponse>>
    suspend fun fetchSimilar(contentId: Long): Result<EpisodeDetailResponse>
    suspend fun updateRating(contentId: Long, rating: Int): Result<Unit>
    suspend fun fetchEpisode(contentId: Long, year: String): Result<Unit>
    /**
     * contentId and page are both Long, so a swapped call still compiles.
     */
    suspend fun fetchEpisodesPage(contentId: Long, page: Long, time: Int): Result<Unit>
    /**
     * Takes the same HistoryRequest type that fetchMovieList answers with.
     */
    suspend fun insertHistory(request: HistoryRequest): Result<Unit>
    suspend fun removeFromHistory(contentId: Long): Result<Unit>
    /**
     * items is List<*>, so any element type is accepted.
     */
    suspend fun updateWatchlist(contentId: Long, items: List<*>, name: String): Result<Unit>
    suspend fun searchMovies(): Result<Unit>
    suspend fun fetchDiscover(query: String?, type: String, page: Int, skip: Int): Result<PageDataResponse<MovieResponse>>
    /**
     * fetchReviews and fetchImages take the same movie id.
     */
    suspend fun fetchReviews(contentId: Long): Result<MovieResponse>
    /**
     * There is no query here, and quality is a list of Long values rather than the single String
     * that saveProgress takes.
     */
    suspend fun fetchRecommendations(page: Int, quality: List<Long>): Result<PageDataResponse<MovieResponse>>
    suspend fun fetchImages(contentId: Long): Result<Boolean>
    /**
     * markUnwatched shares its argument with markWatched.
     */
    suspend fun markWatched(contentId: Long): Result<Unit>
    suspend fun markUnwatched(contentId: Long): Result<Unit>
    suspend fun syncLibrary(): Result<ListTopicReportResponse>
}
