/*
 * Fetches the genre list, caches it in shared preferences under the genres key, then returns it as
 * Success. The response is typed GenreListResponse, so of the type switch only the JSON branch can
 * match.
 */
package app.repository

import result.Result
import config.ApiConstants
import com.obritec.data.model.response.GenreListResponse

internal suspend fun MovieRepositoryImpl.getGenres(): Result<GenreListResponse> {
    val response =
        apiService.getGenres(ApiConstants.baseUrl() + ApiConstants.genresPath())
    val key = ApiConstants.genresKey()
    val editor = prefs.sharedPreferences.edit()
    // Primitive values use their own preference type; anything else is stored as JSON.
    when (val value: Any? = response) {
        is String -> editor.putString(key, value)
        is Float -> editor.putFloat(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Boolean -> editor.putBoolean(key, value)
        else -> editor.putString(key, prefs.json.adapter(GenreListResponse::class.java).toJson(response))
    }
    // apply() updates the in-memory preferences at once and writes to disk in the background, so
    // the cache may not be on disk yet when Success returns.
    editor.apply()
    return Result.Success(response)
}
