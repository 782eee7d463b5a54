package app.usecase.setting

import app.data.preference.PreferenceStore
import config.ApiConstants

/** The device's unique id, kept in the encrypted preferences (MainViewModel.uuidUseCase). */
class PrivacyReader(
    private val encryptedPreference: PreferenceStore
) {
    /** Stores [uuid] unless it is blank, and returns the stored id ("" when none is stored). */
    fun execute(uuid: String): String {
        val preferences = encryptedPreference.preferences
        if (uuid.isNotBlank()) preferences.edit().putString(ApiConstants.uuidKey(), uuid).apply()
        return preferences.getString(ApiConstants.uuidKey(), "").orEmpty()
    }
}
