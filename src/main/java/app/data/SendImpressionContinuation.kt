/*
 * Sends one impression through the data source and returns whether the call succeeded. It tracks
 * the response with status 1 on success, or the error message with status 2 on failure.
 */
package app.data

import android.util.Log
import core.Storage
import tracking.TrackEvent

suspend fun UseCaseSendImpressionConstructor.sendImpression(impression: String): Boolean {
    return kotlin.runCatching {
        dataSource.trackImpression(
            data = impression
        )
    }.onSuccess {
        val msg = "impression tracked impressionData = $impression"
        Log.i("SdkLog", msg)
        tracker.track(TrackEvent.Impression(1, it))
    }.onFailure {
        Storage.logError("could not send impression event ${it.message}", it)
        tracker.track(TrackEvent.Impression(2, it.message))
    }.isSuccess
}
