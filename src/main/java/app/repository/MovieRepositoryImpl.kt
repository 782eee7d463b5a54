package app.repository

import app.auth.ApiService
import app.data.api.ApiConstants
import app.data.api.ContentApi
import app.data.local.CacheDao
import app.data.local.PreferenceStore
import app.data.local.WatchListDao
import app.data.model.FavoriteRequest
import app.data.model.HistoryRequest
import app.data.utils.DataUtils
import app.data.utils.Result
import com.obritec.data.model.response.GenreListResponse

/**
 * Each override hands its work to a helper through DataUtils.safeApiCall, so every caller receives
 * a Result from one wrapper instead of calling the helper directly.
 */
class MovieRepositoryImpl(
    val remoteApi: ApiService,
    val preferences: PreferenceStore,
    val watchListDao: WatchListDao,
    val cacheDao: CacheDao
) : ContentApi {

    /**
     * Returns the genre list from preferences when one is stored and only goes to the network
     * otherwise. No age check is made, so a stored list is served indefinitely, and this method
     * never writes a fetched list back.
     */
    override suspend fun fetchWatchHistory(): Result<GenreListResponse> {
        val key = ApiConstants.getHiC()
        // Cached genre list is stored as JSON; an empty or unreadable entry falls back to the network.
        val json = preferences.sharedPreferences.getString(key, "")
        // getString is platform-typed and may return null despite the default, so null is checked
        // before isNotEmpty.
        val cached = if (json != null && json.isNotEmpty()) {
            // Moshi throws on malformed JSON; runCatching turns that into null so a corrupt entry
            // behaves like a missing one. fromJson can also return null by itself, for example on
            // the literal "null".
            runCatching { preferences.moshi.adapter(GenreListResponse::class.java).fromJson(json) }.getOrNull()
        } else {
            null
        }
        // A network failure comes back as fetchGenres' own Result; no stale fallback exists
        // because a cache hit never reaches this branch.
        return if (cached == null) fetchGenres() else Result.Success(cached)
    }

    override suspend fun fetchMovieList(query: String?, page: Int): Result<List<UpNext>> {
        return DataUtils.safeApiCall { loadMovieList(query, page) }
    }

    override suspend fun fetchSearchResults(
        query: String,
        page: Int,
        adultContent: Int
    ): Result<SearchResponseResult> {
        return DataUtils.safeApiCall { loadSearchResults(query, page, adultContent) }
    }

    override suspend fun saveProgress(
        page: Int,
        limit: Int,
        title: String,
        filter: String,
        items: ArrayList<*>,
        time: Long,
        range: Pair<*, *>
    ): Result<Unit> {
        return DataUtils.safeApiCall { storeProgress(page, limit, title, filter, items, time, range) }
    }

    override suspend fun updateProfile(request: FavoriteRequest): Result<Unit> {
        return DataUtils.safeApiCall { sendProfile(request) }
    }

    override suspend fun fetchPopularMovies(
        query: String?,
        page: Int,
        limit: Int
    ): Result<List<UpNext>> {
        return DataUtils.safeApiCall { loadPopularMovies(query, page, limit) }
    }

    override suspend fun deleteWatchlistItem(): Result<Unit> {
        return DataUtils.safeApiCall { removeWatchlistItem() }
    }

    override suspend fun fetchMovieDetail(contentId: Long): Result<HomePageDetails> {
        return DataUtils.safeApiCall { loadMovieDetail(contentId) }
    }

    override suspend fun fetchTrending(query: String?, page: Int, sort: Int): Result<List<UpNext>> {
        return DataUtils.safeApiCall { loadTrending(query, page, sort) }
    }

    override suspend fun fetchSeasons(
        contentId: Long,
        time: Int
    ): Result<HomePageDetails> {
        return DataUtils.safeApiCall { loadSeasons(contentId, time) }
    }

    override suspend fun fetchGenres(): Result<GenreListResponse> {
        return DataUtils.safeApiCall { loadGenres() }
    }

    override suspend fun fetchCast(contentId: Long): Result<CastListResponse> {
        return DataUtils.safeApiCall { loadCast(contentId) }
    }

    override suspend fun fetchNowPlaying(query: String?, page: Int, skip: Int): Result<List<UpNext>> {
        // The last argument is fixed to "day", so callers of this method cannot request any other
        // value.
        return DataUtils.safeApiCall { loadNowPlaying(query, page, skip, "day") }
    }

    override suspend fun addToWatchlist(): Result<Unit> {
        return DataUtils.safeApiCall { insertWatchlistItem() }
    }

    override suspend fun fetchSimilar(contentId: Long): Result<SearchResponseResult> {
        return DataUtils.safeApiCall { loadSimilar(contentId) }
    }

    override suspend fun updateRating(contentId: Long, rating: Int): Result<Unit> {
        return DataUtils.safeApiCall { sendRating(contentId, rating) }
    }

    override suspend fun fetchEpisode(contentId: Long, year: String): Result<DetailsResponse> {
        return DataUtils.safeApiCall { loadEpisode(contentId, year) }
    }

    override suspend fun fetchEpisodesPage(
        contentId: Long,
        page: Long,
        time: Int
    ): Result<HomePageDetails> {
        return DataUtils.safeApiCall { loadEpisodesPage(contentId, page, time) }
    }

    override suspend fun insertHistory(request: HistoryRequest): Result<Unit> {
        return DataUtils.safeApiCall { storeHistory(request) }
    }

    override suspend fun removeFromHistory(contentId: Long): Result<Unit> {
        return DataUtils.safeApiCall { deleteHistoryItem(contentId) }
    }

    override suspend fun updateWatchlist(
        contentId: Long,
        items: List<*>,
        name: String
    ): Result<Unit> {
        return DataUtils.safeApiCall { sendWatchlist(contentId, items, name) }
    }

    override suspend fun searchMovies(): Result<Unit> {
        return DataUtils.safeApiCall { loadSearchMovies() }
    }

    override suspend fun fetchDiscover(
        query: String?,
        type: String,
        page: Int,
        skip: Int
    ): Result<List<UpNext>> {
        return DataUtils.safeApiCall { loadDiscover(query, type, page, skip) }
    }

    override suspend fun fetchReviews(contentId: Long): Result<HdPage> {
        return DataUtils.safeApiCall { loadReviews(contentId) }
    }

    override suspend fun fetchRecommendations(page: Int, quality: List<Int>): Result<HomePageDetails> {
        return DataUtils.safeApiCall { loadRecommendations(page, quality) }
    }

    override suspend fun checkInLocalWatchList(contentId: Long): Result<Boolean> {
        // A purely local DAO lookup, yet it still goes through safeApiCall so a database exception
        // surfaces as a Result like the network calls.
        return DataUtils.safeApiCall { isInLocalWatchList(contentId) }
    }

    override suspend fun markWatched(contentId: Long): Result<Unit> {
        return DataUtils.safeApiCall { storeWatched(contentId) }
    }

    override suspend fun markUnwatched(contentId: Long): Result<Unit> {
        return DataUtils.safeApiCall { storeUnwatched(contentId) }
    }

    override suspend fun syncLibrary(): Result<Unit> {
        return DataUtils.safeApiCall { runLibrarySync() }
    }
}
