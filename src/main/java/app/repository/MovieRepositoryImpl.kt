/*
 * Implements ContentApi by routing each call to a helper, many of which are handed the repository
 * itself. Every override except fetchWatchHistory wraps its helper in DataUtils.safeApiCall. The
 * helpers reach the network through remoteApi, local storage through the two DAOs, and settings
 * through preferences. fetchWatchHistory first reads a genre list cached as JSON in shared
 * preferences and falls back to fetchGenres. The class keeps no state beyond its constructor
 * arguments.
 */
package app.repository

import app.auth.ApiService
import app.data.api.ContentApi
import app.data.preference.PreferenceStore
import app.data.utils.DataUtils
import com.obritec.data.model.response.*
import config.ApiConstants
import dao.HistoryDao
import dao.WatchListDao
import entity.FavoriteRequest
import entity.HistoryRequest
import result.Result

/**
 * The constructor parameters are public vals, which lets extension helpers such as
 * isInLocalWatchList reach watchListDao.
 */
class MovieRepositoryImpl(
    val remoteApi: ApiService,
    val preferences: PreferenceStore,
    val watchListDao: WatchListDao,
    val historyDao: HistoryDao
) : ContentApi {

    /**
     * apiService and api are extra getters for the same remoteApi instance, so the three names are
     * interchangeable.
     */
    val apiService: ApiService
        get() = remoteApi

    val api: ApiService
        get() = remoteApi

    /**
     * prefs returns the same preferences store under another name.
     */
    val prefs: PreferenceStore
        get() = preferences

    override suspend fun fetchWatchHistory(): Result<GenreListResponse> {
        val key = ApiConstants.getHiC()
        // Cached genre list is stored as JSON; an empty or unreadable entry falls back to the network.
        val json = preferences.sharedPreferences.getString(key, "")
        // A null or empty string skips parsing altogether.
        val cached = if (json != null && json.isNotEmpty()) {
            // runCatching turns a Moshi parse exception into null, and fromJson can also return
            // null for a JSON null, so both cases lead to the network fallback.
            runCatching { preferences.moshi.adapter(GenreListResponse::class.java).fromJson(json) }.getOrNull()
        } else {
            null
        }
        // Only the fallback goes through safeApiCall, and the network result is not written back
        // to the cache here.
        return if (cached == null) fetchGenres() else Result.Success(cached)
    }

    /**
     * A null query is passed to getHistory unchanged.
     */
    override suspend fun fetchMovieList(query: String?, page: Int): Result<List<HistoryRequest>> {
        return DataUtils.safeApiCall { getHistory(query, page) }
    }

    override suspend fun fetchSearchResults(
        query: String,
        page: Int,
        adultContent: Int
    ): Result<PageDataResponse<MovieResponse>> {
        // searchMoviesCoroutine takes page and adultContent before query, unlike this method's
        // order.
        return DataUtils.safeApiCall { searchMoviesCoroutine(page, adultContent, query) }
    }

    override suspend fun saveProgress(
        page: Int,
        limit: Int,
        mediaType: String,
        quality: String,
        genreIds: ArrayList<*>,
        countryId: Long,
        yearFilter: Pair<*, *>?
    ): Result<PageDataResponse<MovieResponse>> {
        @Suppress("UNCHECKED_CAST")
        return DataUtils.safeApiCall {
            // The casts are unchecked: genreIds must hold only Longs and yearFilter, when present,
            // only Strings, or a ClassCastException surfaces later when elements are read.
            FilterMoviesCoroutine(page, limit, mediaType, quality, genreIds as MutableList<Long>, countryId, yearFilter as Pair<String, String>?, this@MovieRepositoryImpl).invoke()
        }
    }

    override suspend fun updateProfile(request: FavoriteRequest): Result<Unit> {
        // The request goes to addToWatchListStepCoroutine unchanged.
        return DataUtils.safeApiCall { addToWatchListStepCoroutine(request) }
    }

    override suspend fun fetchPopularMovies(
        query: String?,
        page: Int,
        limit: Int
    ): Result<PageDataResponse<MovieResponse>> {
        // A null query becomes the empty string before PopularMoviesCall is built and invoked.
        return DataUtils.safeApiCall { PopularMoviesCall(page, limit, this@MovieRepositoryImpl, query ?: "").invoke() }
    }

    override suspend fun deleteWatchlistItem(): Result<MovieListResponse> {
        // getTopSearchSuspend receives only the repository.
        return DataUtils.safeApiCall { getTopSearchSuspend(this@MovieRepositoryImpl) }
    }

    override suspend fun fetchMovieDetail(contentId: Long): Result<ListEpisodeResponse> {
        // getListEpisode is always called with 0 as its second argument.
        return DataUtils.safeApiCall { getListEpisode(contentId, 0) }
    }

    override suspend fun fetchTrending(query: String?, page: Int, sort: Int): Result<PageDataResponse<MovieResponse>> {
        // sort goes in as the second argument, the period is fixed to "day", and a null query
        // becomes "".
        return DataUtils.safeApiCall { getTrendingSuspend(page, sort, this@MovieRepositoryImpl, query ?: "", "day") }
    }

    override suspend fun fetchSeasons(
        contentId: Long,
        time: Int
    ): Result<ListSeasonResponse> {
        return DataUtils.safeApiCall { MovieSeasonListCall(this@MovieRepositoryImpl, contentId, time).invoke() }
    }

    override suspend fun fetchGenres(): Result<GenreListResponse> {
        // fetchWatchHistory lands here when its cache entry is empty or unparsable.
        return DataUtils.safeApiCall { getGenres() }
    }

    override suspend fun fetchCast(contentId: Long): Result<Unit> {
        // removeContinueWatchSuspend gets the repository and the content id.
        return DataUtils.safeApiCall { removeContinueWatchSuspend(this@MovieRepositoryImpl, contentId) }
    }

    override suspend fun fetchNowPlaying(query: String?, page: Int, skip: Int): Result<PageDataResponse<MovieResponse>> {
        // skip goes in second, and a null query becomes "".
        return DataUtils.safeApiCall { NewestMoviesCall(page, skip, this@MovieRepositoryImpl, query ?: "").invoke() }
    }

    override suspend fun addToWatchlist(): Result<List<HomeResponse>> {
        return DataUtils.safeApiCall { getHomeData() }
    }

    override suspend fun fetchSimilar(contentId: Long): Result<EpisodeDetailResponse> {
        return DataUtils.safeApiCall { getEpisodeDetail(contentId) }
    }

    override suspend fun updateRating(contentId: Long, rating: Int): Result<Unit> {
        return DataUtils.safeApiCall { submitRatingCoroutine(contentId, rating) }
    }

    override suspend fun fetchEpisode(contentId: Long, year: String): Result<Unit> {
        return DataUtils.safeApiCall { CreateTurnSearchCoroutine(this@MovieRepositoryImpl, contentId, year).invoke() }
    }

    override suspend fun fetchEpisodesPage(
        contentId: Long,
        page: Long,
        time: Int
    ): Result<Unit> {
        // page is a Long here, unlike the Int pages of the listing calls.
        return DataUtils.safeApiCall { ContinueWatchCoroutine(this@MovieRepositoryImpl, contentId, page, time).invoke() }
    }

    override suspend fun insertHistory(request: HistoryRequest): Result<Unit> {
        return DataUtils.safeApiCall { addToHistoryCoroutine(request) }
    }

    override suspend fun removeFromHistory(contentId: Long): Result<Unit> {
        // addToWatchListCoroutine receives the content id.
        return DataUtils.safeApiCall { addToWatchListCoroutine(contentId) }
    }

    override suspend fun updateWatchlist(
        contentId: Long,
        items: List<*>,
        name: String
    ): Result<Unit> {
        return DataUtils.safeApiCall {
            // Unchecked cast: items must contain only Longs, or reading an element later throws.
            @Suppress("UNCHECKED_CAST")
            sendMovieReportCoroutine(contentId, items as List<Long>, name)
        }
    }

    override suspend fun searchMovies(): Result<Unit> {
        // ClearHistoryCoroutine receives only the repository.
        return DataUtils.safeApiCall { ClearHistoryCoroutine(this@MovieRepositoryImpl).invoke() }
    }

    override suspend fun fetchDiscover(
        query: String?,
        type: String,
        page: Int,
        skip: Int
    ): Result<PageDataResponse<MovieResponse>> {
        // getList takes page and skip before type and query; a null query is passed as is.
        return DataUtils.safeApiCall { getList(page, skip, type, query) }
    }

    override suspend fun fetchReviews(contentId: Long): Result<MovieResponse> {
        return DataUtils.safeApiCall { MovieDetailCall(this@MovieRepositoryImpl, contentId).invoke() }
    }

    override suspend fun fetchRecommendations(page: Int, quality: List<Long>): Result<PageDataResponse<MovieResponse>> {
        // The quality ids go to RelatedMoviesCall as given.
        return DataUtils.safeApiCall { RelatedMoviesCall(this@MovieRepositoryImpl, page, quality).invoke() }
    }

    override suspend fun fetchImages(contentId: Long): Result<Boolean> {
        // The value comes from isInLocalWatchList, which is true when the DAO count for the id is
        // greater than zero.
        return DataUtils.safeApiCall { isInLocalWatchList(contentId) }
    }

    override suspend fun markWatched(contentId: Long): Result<Unit> {
        // removeFromWatchListCoroutine receives the content id.
        return DataUtils.safeApiCall { removeFromWatchListCoroutine(contentId) }
    }

    override suspend fun markUnwatched(contentId: Long): Result<Unit> {
        // removeFromLocalWatchListSuspend gets the repository and the content id.
        return DataUtils.safeApiCall { removeFromLocalWatchListSuspend(this@MovieRepositoryImpl, contentId) }
    }

    override suspend fun syncLibrary(): Result<ListTopicReportResponse> {
        // getReportTopicsSuspend receives only the repository.
        return DataUtils.safeApiCall { getReportTopicsSuspend(this@MovieRepositoryImpl) }
    }
}
