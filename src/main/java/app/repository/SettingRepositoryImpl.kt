/*
 * Implements the account interface over a settings API and shared preferences. refreshToken
 * fetches all settings and caches the players, downloader and parsed config entries. isLoggedIn,
 * login and getProfile only read those entries, so they give false or an error until a refresh has
 * stored them. Values pass through two reified helpers that store primitives natively and other
 * types as Moshi JSON.
 */
package app.repository

import androidx.core.content.edit
import app.auth.ApiService
import app.data.api.AccountApi
import config.ApiConstants
import app.data.preference.PreferenceStore
import app.data.model.ApiError
import result.Result
import app.data.utils.DataUtils
import com.obritec.data.model.response.AllSettingsResponse
import com.obritec.data.model.response.DownloaderResponse
import com.obritec.data.model.response.ListPlayerResponse
import com.obritec.data.model.response.VersionSettingsResponse
import kotlin.random.Random

class SettingRepositoryImpl(
    val api: ApiService,
    val preferences: PreferenceStore,
) : AccountApi {
    // True when the stored players are enabled and a roll of 0..99 falls below their percentage.
    override fun isLoggedIn(): Boolean = readPreference<ListPlayerResponse>(ApiConstants.playersKey())?.let {
        // With selectedIndex 30, the check passes for rolls 0..29, about 30% of calls. A null or
        // zero index never passes, and each call rolls again.
        it.enabled == true && Random.nextInt(100) in 0 until (it.selectedIndex ?: 0)
    } ?: false

    override suspend fun login(): Result<DownloaderResponse?> = DataUtils.handleApi {
        // A missing or unparsable cached entry becomes an error carrying a null ApiError.
        readPreference<DownloaderResponse>(ApiConstants.downloaderKey())?.let { Result.Success(it) }
            ?: Result.Error(ApiError(null))
    }

    override suspend fun changePassword(code: String): Result<VersionSettingsResponse?> =
        DataUtils.handleApi {

            api.updatePassword(code)
                .also {
                    // The response is stored through setVersion before it is wrapped as success.
                    preferences.setVersion(it)
                }
                .let { Result.Success(it) }
        }

    override suspend fun logout(): Result<VersionSettingsResponse?> = DataUtils.handleApi {
        // Nothing is cached here; the fetched version settings are only returned.
        api.getVersionSettings(ApiConstants.versionSettingsPath())
            .let { Result.Success(it) }
    }

    override suspend fun refreshToken(): Result<AllSettingsResponse?> = DataUtils.handleApi {

        api.getAllSettings(ApiConstants.token())
            .also {
                // Each write is its own edit, so the three entries are committed separately; these
                // are the keys the read methods look up.
                writePreference(ApiConstants.playersKey(), it.players)
                writePreference(ApiConstants.downloaderKey(), it.downloader)
                writePreference(ApiConstants.configKey(), ApiConstants.parseConfig(it.config))
            }
            .let { Result.Success(it) }
    }

    override suspend fun getProfile(): Result<ListPlayerResponse?> = DataUtils.handleApi {
        readPreference<ListPlayerResponse>(ApiConstants.playersKey())?.let { Result.Success(it) }
            ?: Result.Error(ApiError(null))
    }

    // Primitive types are read directly; anything else is stored as JSON and yields null when missing or unreadable.
    override suspend fun syncDevice(token: String): Result<Unit> = DataUtils.handleApi { deviceSync(token) }

    /**
     * Missing primitive keys return their defaults (0, an empty string or false), never null.
     * Other types return null when the stored string is missing or empty, or when Moshi fails to
     * parse it.
     */
    private inline fun <reified T : Any> readPreference(key: String): T? =
        when (T::class) {
            Float::class -> preferences.sharedPreferences.getFloat(key, 0f) as T
            Int::class -> preferences.sharedPreferences.getInt(key, 0) as T
            Long::class -> preferences.sharedPreferences.getLong(key, 0L) as T
            String::class -> preferences.sharedPreferences.getString(key, "") as T
            Boolean::class -> preferences.sharedPreferences.getBoolean(key, false) as T
            else -> {
                val string = preferences.sharedPreferences.getString(key, "")
                if (!string.isNullOrEmpty()) {
                    runCatching { preferences.moshi.adapter(T::class.java).fromJson(string) }.getOrNull()
                } else {
                    null
                }
            }
        }

    // Primitive values are written directly; anything else is written as JSON.
    private inline fun <reified T : Any> writePreference(key: String, value: T?) {
        // The type check uses the runtime value, but the JSON adapter is chosen from the reified
        // declared type T.
        preferences.sharedPreferences.edit {
            when (value) {
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, preferences.moshi.adapter(T::class.java).toJson(value))
            }
        }
    }
}
