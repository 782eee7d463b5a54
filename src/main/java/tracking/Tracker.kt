package tracking

import logging.logInfo

/** Outcomes the SDK notes in its log: code 1 for success, 2 for failure, with the answer or the error. */
sealed class TrackEvent {
    data class Config(val code: Int, val message: String?) : TrackEvent()
    data class Impression(val code: Int, val message: String?) : TrackEvent()
}

class Tracker {
    fun track(event: TrackEvent) {
        logInfo("track $event")
    }
}
