/*
 * Reads one boolean setting from the encrypted preference store under the key supplied by
 * ApiConstants, and returns false when nothing has been stored there.
 */
package app.usecase.setting

import config.ApiConstants
import app.data.preference.PreferenceStore
import kotlin.reflect.KClass

class BooleanPreferenceReader(
    private val encryptedPreference: PreferenceStore
) {
    fun readBoolean(): Boolean {
        val preferences = encryptedPreference.preferences
        val key = ApiConstants.booleanKey()
        val default = false
        // Because type is fixed to Boolean::class, the when below always takes the getBoolean
        // branch, with false as the fallback.
        val type: KClass<*> = Boolean::class
        // Reads the stored value according to its type; other types are stored as JSON
        return when (type) {
            Float::class -> preferences.getFloat(key, default as Float) as Boolean
            Int::class -> preferences.getInt(key, default as Int) as Boolean
            Long::class -> preferences.getLong(key, default as Long) as Boolean
            String::class -> preferences.getString(key, default as String) as Boolean
            Boolean::class -> preferences.getBoolean(key, default)
            else -> {
                val string = preferences.getString(key, "")
                if (!string.isNullOrEmpty()) {
                    runCatching {
                        encryptedPreference.json.adapter(Boolean::class.javaObjectType).fromJson(string)
                    }.getOrNull() ?: default
                } else {
                    default
                }
            }
        }
    }
}
