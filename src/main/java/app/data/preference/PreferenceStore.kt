package app.data.preference

import android.content.SharedPreferences
import com.obritec.data.model.response.VersionSettingsResponse
import com.squareup.moshi.Moshi

/**
 * The app's settings store: the encrypted SharedPreferences built by the app component, with the
 * Moshi instance used for values kept as JSON. [preferences] and [json] are other names for the
 * same two objects.
 */
class PreferenceStore(val sharedPreferences: SharedPreferences, val moshi: Moshi) {
    val preferences: SharedPreferences
        get() = sharedPreferences

    val json: Moshi
        get() = moshi

    /** Keeps the version settings last read, as JSON. */
    fun setVersion(version: VersionSettingsResponse) {
        sharedPreferences.edit()
            .putString("version_settings", moshi.adapter(VersionSettingsResponse::class.java).toJson(version))
            .apply()
    }
}
