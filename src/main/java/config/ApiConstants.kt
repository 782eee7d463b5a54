package config

import android.content.Context

/**
 * Server address, API paths and preference keys of the app, in one place.
 *
 * The server is a setting: `-Dobritec.baseUrl=...` (default: this machine, port 8089). Paths are
 * relative to it; those ending in "/" are followed by an id or a path segment. The Google client
 * id, the trailer developer key, the contact link and the snapshot values are settings too
 * (`obritec.googleClientId`, `obritec.developerKey`, `obritec.telegramLink`, `obritec.snapshot.*`);
 * the client id and the developer key default to values naming no project, the others are empty
 * unless set. Certificate pins are empty for the local server.
 */
object ApiConstants {

    private fun setting(name: String, default: String = ""): String = System.getProperty(name, default)

    val baseUrl: String
        get() = setting("obritec.baseUrl", "http://127.0.0.1:8089/")

    fun baseUrl(): String = baseUrl

    /** Same server: the paths that callers prefix with this carry the Authorization header. */
    fun authPrefix(): String = baseUrl

    val pinPattern: String = "127.0.0.1"

    val pins: Array<String> = emptyArray()

    /** Google sign-in's client id; the default names no project, so sign-in starts and returns nothing. */
    val clientId: String
        get() = setting("obritec.googleClientId", "0-local.apps.googleusercontent.com")

    val developerKey: String
        get() = setting("obritec.developerKey", "local-developer-key")

    val telegramLink: String
        get() = setting("obritec.telegramLink")

    fun getDatabaseName(context: Context): String = context.packageName + ".db"

    /** Prefix of the Authorization header value. */
    fun tokenType(): String = "Bearer"

    /** Header carrying the client values read by the header interceptor. */
    fun headerName(): String = "X-Client-Info"

    fun shareUrl(): String = baseUrl + "movie/"

    // Paths (relative to baseUrl)
    fun homePath(): String = "api/home"
    fun listPath(): String = "api/lists/"
    fun genresPath(): String = "api/genres"
    fun loginPath(): String = "api/auth/login"
    fun registerEndpoint(): String = "api/auth/register"
    fun logoutEndpoint(): String = "api/auth/logout"
    fun apiPath(): String = "api/auth/refresh-token"
    fun signInWithGoogleEndpoint(): String = "api/auth/google"
    fun loginWithGoogleEndpoint(): String = "api/auth/google/register"
    fun forgotPasswordEndpoint(): String = "api/auth/forgot-password"
    val userInfoPath: String = "api/user"
    fun userInfoPath(): String = userInfoPath
    fun changePasswordPath(): String = "api/user/password"
    val avatarsPath: String = "api/avatars"
    fun movieDetailEndpoint(): String = "api/movies/"
    fun newestEndpoint(): String = "api/movies/newest"
    fun popularEndpoint(): String = "api/movies/popular"
    fun relatedMoviesEndpoint(): String = "api/movies/related"
    val searchPath: String = "api/movies/search"
    fun filterPath(): String = "api/movies/filter"
    val topSearchPath: String = "api/movies/top-search"
    val trendingPath: String = "api/trending/"
    fun seasonsEndpoint(): String = "api/seasons"
    fun episodeListPath(): String = "api/episodes"
    fun episodeDetailPath(): String = "api/episodes/"
    fun watchListPath(): String = "api/watch-list"
    val addWatchListPath: String = "api/watch-list"
    val removeWatchListPath: String = "api/watch-list/"
    fun watchProgressPath(): String = "api/continue-watch"
    val watchHistoryPath: String = "api/continue-watch"
    val ratingPath: String = "api/ratings"
    val reportPath: String = "api/reports"
    val reportTopicsPath: String = "api/report-topics"
    fun createSearchPath(): String = "api/searches"

    // Full URLs
    fun token(): String = baseUrl + "api/settings"
    fun versionSettingsPath(): String = baseUrl + "api/settings/version"
    fun requestLoginCodeEndpoint(): String = baseUrl + "api/auth/login-code"
    fun getSyncUrl(): String = baseUrl + "api/sync"

    /** The settings' config is stored as the server sends it. */
    fun <T> parseConfig(config: T): T = config

    // Preference keys
    val loginResponseKey: String = "login_response"
    fun loginResponseKey(): String = loginResponseKey
    fun genresKey(): String = "genres"
    /** Same key as [genresKey]: the genre list cached there is read back under this name. */
    fun getHiC(): String = genresKey()
    fun configKey(): String = "config"
    fun playersKey(): String = "players"
    fun downloaderKey(): String = "downloader"
    fun booleanKey(): String = "disable_cast"
    fun generalPreferenceKey(): String = "general_preference"
    fun lastRefreshKey(): String = "last_refresh"
    fun refreshCountKey(): String = "refresh_count"
    fun intPrefKey(): String = "header_int"
    fun releasePrefKey(): String = "header_release"
    fun stringPrefKey(): String = "header_string"
    fun getDgC(): String = "sync_device_id"
    fun getFInC(): String = "sync_capability"
    fun getRegInC(): String = "sync_status"
    fun uuidKey(): String = "device_uuid"

    // Snapshot values
    fun idValue(): String = setting("obritec.snapshot.id")
    fun tokenValue(): String = setting("obritec.snapshot.token")
    fun zoneValue(): String = setting("obritec.snapshot.zone")
}
