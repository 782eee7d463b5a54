/*
 * Builds EncryptedSharedPreferences the way the app does, with a keystore master key,
 * SIV-encrypted keys and GCM-encrypted values. It wraps them in a PreferenceStore with a default
 * Moshi. It then writes a session through the store, reads it back and checks the file on disk
 * never holds the token in plain text.
 */
package app.data.preference

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.squareup.moshi.Moshi
import config.ApiConstants
import java.io.File
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {

    @Test
    fun sessionRoundTripsAndIsStoredEncrypted() {
        // Runs first so that it is in place before MasterKey.Builder builds the key.
        AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        // The app component's spec: AES-256 GCM NoPadding, encrypt | decrypt, under the fixed alias.
        val spec = KeyGenParameterSpec.Builder(MasterKey.DEFAULT_MASTER_KEY_ALIAS, 3)
            .setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding")
            .setKeySize(256)
            .build()
        val masterKey = MasterKey.Builder(context).setKeyGenParameterSpec(spec).build()
        val prefs = EncryptedSharedPreferences.create(
            context, "session_test", masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val store = PreferenceStore(prefs, Moshi.Builder().build())
        val session = """{"accessToken":"plain-token-123"}"""

        // commit writes synchronously, so the file read below already holds the entry; the write
        // goes through sharedPreferences and the read through preferences.
        store.sharedPreferences.edit().putString(ApiConstants.loginResponseKey, session).commit()

        assertEquals(session, store.preferences.getString(ApiConstants.loginResponseKey, ""))
        // Android keeps preferences under shared_prefs/<name>.xml in the data directory.
        val xml = File(context.dataDir, "shared_prefs/session_test.xml").readText()
        assertFalse(xml.contains("plain-token-123"))
    }
}
