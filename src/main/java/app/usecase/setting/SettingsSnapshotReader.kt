/*
 * Assembles an NtxConfig snapshot from the user id, token and zone values supplied by
 * ApiConstants. It also adds a flag derived from the refresh count kept in the encrypted
 * preference store.
 */
package app.usecase.setting

import config.ApiConstants
import app.data.preference.PreferenceStore
import app.model.NtxConfig
import kotlin.reflect.KClass

class SettingsSnapshotReader(
    private val encryptedPreference: PreferenceStore
) {
    fun getSnapshot(): NtxConfig = run {
        val storedUserId: String = ApiConstants.idValue()
        // A non-numeric id string becomes 0 instead of throwing; for example, "abc" gives 0 while
        // "42" gives 42.
        val userId: Long = storedUserId.toLongOrNull() ?: 0
        val authToken: String = ApiConstants.tokenValue()
        val originValue: String = ApiConstants.zoneValue()
        val preferences = encryptedPreference.preferences
        val key = ApiConstants.refreshCountKey()
        val default = 0
        // Type is Int::class, so the count comes from getInt under the same refreshCountKey that
        // RefreshCheckUseCase reads, defaulting to 0.
        val type: KClass<*> = Int::class
        // Reads the stored value according to its type; other types are stored as JSON
        val storedValue: Int = when (type) {
            Float::class -> preferences.getFloat(key, default as Float) as Int
            Int::class -> preferences.getInt(key, default)
            Long::class -> preferences.getLong(key, default as Long) as Int
            String::class -> preferences.getString(key, default as String) as Int
            Boolean::class -> preferences.getBoolean(key, default as Boolean) as Int
            else -> {
                val string = preferences.getString(key, "")
                if (!string.isNullOrEmpty()) {
                    runCatching {
                        encryptedPreference.json.adapter(Int::class.javaObjectType).fromJson(string)
                    }.getOrNull() ?: default
                } else {
                    default
                }
            }
        }
        // Any positive count sets the flag; 0 or a negative count leaves it false, the same
        // threshold RefreshCheckUseCase uses before it checks the timestamp.
        val shouldAllowAd: Boolean = storedValue > 0
        NtxConfig(
            userId,
            authToken,
            originValue,
            shouldAllowAd
        )
    }
}
