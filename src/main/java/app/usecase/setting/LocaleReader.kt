package app.usecase.setting

import app.data.preference.PreferenceStore
import app.model.GeneralConfig
import com.obritec.data.model.preference.GeneralPreference
import config.ApiConstants

/** Built by the app component over the encrypted preferences; keeps the general settings. */
class LocaleReader(
    private val encryptedPreference: PreferenceStore
) {
    /** Stores the settings as the JSON GeneralPreference that GeneralPreferenceReader reads back. */
    fun saveGeneralSettings(settings: GeneralConfig) {
        val preference = with(settings) {
            GeneralPreference(
                backgroundColor, textColor, paddingBottom, textSize, typeFace.ordinal,
                defaultQuality.ordinal, defaultResizeMode, langCode
            )
        }
        encryptedPreference.preferences.edit()
            .putString(
                ApiConstants.generalPreferenceKey(),
                encryptedPreference.json.adapter(GeneralPreference::class.java).toJson(preference)
            )
            .apply()
    }
}
