/*
 * Loads the stored general display and playback settings and converts them into a GeneralConfig.
 * The stored value is a GeneralPreference kept as a JSON string in the encrypted preference store.
 * Any missing, empty or unparseable value falls back to a default GeneralConfig.
 */
package app.usecase.setting

import config.ApiConstants
import app.data.preference.PreferenceStore
import app.model.GeneralConfig
import com.obritec.data.model.preference.GeneralPreference
import filter.FontStyle
import filter.VideoQuality
import kotlin.reflect.KClass

class GeneralPreferenceReader(
    private val encryptedPreference: PreferenceStore
) {
    fun readGeneralPreference(): app.model.GeneralConfig = run {
        val preferences = encryptedPreference.preferences
        val key = ApiConstants.generalPreferenceKey()
        // GeneralPreference::class matches none of the primitive branches, so the JSON branch at
        // the end of the when is the one taken.
        val type: KClass<*> = GeneralPreference::class
        // Reads the stored value according to its type; other types are stored as JSON
        val preference: GeneralPreference? = when (type) {
            Float::class -> preferences.getFloat(key, 0f) as GeneralPreference
            Int::class -> preferences.getInt(key, 0) as GeneralPreference
            Long::class -> preferences.getLong(key, 0L) as GeneralPreference
            String::class -> preferences.getString(key, "") as GeneralPreference
            Boolean::class -> preferences.getBoolean(key, false) as GeneralPreference
            else -> {
                val string = preferences.getString(key, "")
                // An absent key or an empty string yields null, and runCatching turns a parse
                // failure into null as well.
                if (!string.isNullOrEmpty()) {
                    runCatching {
                        encryptedPreference.json.adapter(GeneralPreference::class.java).fromJson(string)
                    }.getOrNull()
                } else {
                    null
                }
            }
        }
        // A null preference uses GeneralConfig's own default arguments instead of any stored
        // field.
        if (preference == null) {
            GeneralConfig()
        } else {
            with(preference) {
                GeneralConfig(
                    backgroundColor,
                    textColor,
                    paddingBottom,
                    textSize,
                    FontStyle.values()
                        .getOrElse(typeFace) {
                            // typeFace is used as an index into FontStyle.values(); an index of
                            // -1, or one equal to the number of styles, falls back to
                            // FontStyle.DEFAULT.
                            FontStyle.DEFAULT
                        },
                    VideoQuality.values()
                        .getOrElse(defaultQuality) {
                            // defaultQuality is treated the same way, so an out-of-range index
                            // gives VideoQuality.AUTO.
                            VideoQuality.AUTO
                        },
                    defaultResizeMode,
                    langCode
                )
            }
        }
    }
}
