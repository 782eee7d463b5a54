/*
 * Fetches the remote config, rejects one with an empty app id or a zero pub id, and stores its
 * values for later use. A failure is logged, tracked with status 2 and turned into null; a success
 * is tracked with status 1 before anything is stored.
 */
package app.data

import core.Storage
import dispatch.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import tracking.TrackEvent
import tracking.Tracker

internal class MainRepositoryImpl(
    configClient: ConfigClient,
    private val storage: Storage,
    dispatchers: AppDispatchers,
    private val scope: CoroutineScope,
    private val tracker: Tracker,
) : MainRepository {

    private val configService: ConfigService = configClient

    override suspend fun getConfig(pubId: String, authToken: String): AppConfig? {
        // runCatching also catches the validation throw, so an invalid config takes the same
        // null-returning path as a network error.
        val config = kotlin.runCatching {
            configService.fetchConfig(pubId, authToken).also {
                if (it.appId == "" || it.pubId == 0) {
                    throw IllegalStateException("invalid config $it")
                }
            }
        }.getOrElse {
            Storage.logError("error while getting config ${it.message}", it)
            tracker.track(TrackEvent.Config(2, it.message))
            return null
        }

        tracker.track(TrackEvent.Config(1, config.toString()))
        storage.putLong(storage.getContext(), "DORVOBEX_REMOTE_SENDER_ID", config.senderId)
        val editor = storage.getContext().getSharedPreferences("DORVOBEX_PREF_STORAGE", 0).edit()
        editor.putInt("DORVOBEX_PUB_ID", config.pubId)
        editor.apply()
        storage.putString(storage.getContext(), "DORVOBEX_APP_ID", config.appId)
        storage.putString(storage.getContext(), "DORVOBEX_AUTH_TOKEN", authToken)
        // Runs only after every value above has been written.
        storage.onConfigUpdated()

        return config
    }
}
