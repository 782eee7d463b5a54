/*
 * Decides whether a refresh is due, using a stored refresh count and a last-refresh timestamp,
 * both read from the encrypted preference store under ApiConstants keys. A count of zero returns
 * false at once and leaves the timestamp untouched. Otherwise a refresh is due when a positive
 * stored timestamp is at least 30 minutes old, or lies ahead of the current clock. A due result
 * stores the current time as the new timestamp. When the count is positive and lazyFree is set,
 * the timestamp is rewritten and false is returned.
 */
package app.usecase.setting

import config.ApiConstants
import app.data.preference.PreferenceStore
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

class RefreshCheckUseCase(
    private val encryptedPreference: PreferenceStore
) {

    fun shouldRefresh(lazyFree: Boolean): Boolean = run {
        val preferences = encryptedPreference.preferences
        val refreshCountKey = ApiConstants.refreshCountKey()
        val defaultCount = 0
        // countType is fixed to Int::class, so getInt supplies the count, and a missing key reads
        // as 0.
        val countType: KClass<*> = Int::class
        // Reads the stored value according to its type; other types are stored as JSON
        val refreshCount: Int = when (countType) {
            Float::class -> preferences.getFloat(refreshCountKey, defaultCount as Float) as Int
            Int::class -> preferences.getInt(refreshCountKey, defaultCount)
            Long::class -> preferences.getLong(refreshCountKey, defaultCount as Long) as Int
            String::class -> preferences.getString(refreshCountKey, defaultCount as String) as Int
            Boolean::class -> preferences.getBoolean(refreshCountKey, defaultCount as Boolean) as Int
            else -> {
                val string = preferences.getString(refreshCountKey, "")
                if (!string.isNullOrEmpty()) {
                    runCatching {
                        encryptedPreference.json.adapter(Int::class.javaObjectType).fromJson(string)
                    }.getOrNull() ?: defaultCount
                } else {
                    defaultCount
                }
            }
        }
        // Only a positive count allows a refresh; 0 or a negative count stops here.
        val shouldRefresh = refreshCount > 0
        if (shouldRefresh.not()) {
            return@run false
        }
        val refreshTimeMin = TimeUnit.MINUTES.toMillis(30)
        val lastRefreshKey = ApiConstants.lastRefreshKey()
        val defaultDate = 0L
        // dateType is Long::class, so getLong supplies the timestamp, with 0 when absent.
        val dateType: KClass<*> = Long::class
        val lastRefreshDate: Long = when (dateType) {
            Float::class -> preferences.getFloat(lastRefreshKey, defaultDate as Float) as Long
            Int::class -> preferences.getInt(lastRefreshKey, defaultDate as Int) as Long
            Long::class -> preferences.getLong(lastRefreshKey, defaultDate)
            String::class -> preferences.getString(lastRefreshKey, defaultDate as String) as Long
            Boolean::class -> preferences.getBoolean(lastRefreshKey, defaultDate as Boolean) as Long
            else -> {
                val string = preferences.getString(lastRefreshKey, "")
                if (!string.isNullOrEmpty()) {
                    runCatching {
                        encryptedPreference.json.adapter(Long::class.javaObjectType).fromJson(string)
                    }.getOrNull() ?: defaultDate
                } else {
                    defaultDate
                }
            }
        }
        val currentTime = System.currentTimeMillis()
        // For example, a last refresh at 1,000,000 ms and a current time of 2,800,000 ms give
        // 1,800,000 ms elapsed, exactly 30 minutes, so timeElapsed is true. A current time earlier
        // than the stored one also counts, so a clock moved backwards does not block refreshing.
        val timeElapsed = (currentTime - lastRefreshDate) >= refreshTimeMin
                || (currentTime < lastRefreshDate)
        // A stored time of 0, the default when nothing was written, blocks the refresh, so only a
        // lazyFree call can seed the first timestamp.
        val lastRefreshGreaterThanZero = lastRefreshDate > 0L
        val shouldNext: Boolean = timeElapsed && lastRefreshGreaterThanZero
        // lazyFree stamps the current time whatever shouldNext says and reports false, which
        // restarts the 30-minute window.
        if (lazyFree) {
            val key = ApiConstants.lastRefreshKey()
            // value is a Long from currentTimeMillis, so the else branch stores it with putLong,
            // matching the getLong read above.
            val value: Any = System.currentTimeMillis()
            val editor = encryptedPreference.preferences.edit()
            when (value) {
                is String -> editor.putString(key, value)
                is Float -> editor.putFloat(key, value)
                is Int -> editor.putInt(key, value)
                else -> editor.putLong(key, (value as Number).toLong())
            }
            editor.apply()
            false
        } else {
            val result = shouldNext
            // Only a due refresh advances the stored timestamp, so repeated calls within 30
            // minutes keep returning false.
            if (result) {
                val key = ApiConstants.lastRefreshKey()
                val value: Any = System.currentTimeMillis()
                val editor = encryptedPreference.preferences.edit()
                when (value) {
                    is String -> editor.putString(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Int -> editor.putInt(key, value)
                    else -> editor.putLong(key, (value as Number).toLong())
                }
                editor.apply()
            }
            result
        }
    }
}
