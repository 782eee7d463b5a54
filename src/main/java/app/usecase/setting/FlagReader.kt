package app.usecase.setting

import app.data.preference.PreferenceStore

/** Built by the app component over the encrypted preferences; callers use none of its members yet. */
class FlagReader(
    private val encryptedPreference: PreferenceStore
)
