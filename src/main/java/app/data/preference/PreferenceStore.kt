package app.data.preference

import android.content.SharedPreferences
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
}
