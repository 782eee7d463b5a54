package worker.events

import androidx.work.OneTimeWorkRequest
import co.dorvobex.perseverance.worker.SendEventsWorker
import core.Storage

/** Starts the events worker that sends the queued commands (unique work "send_events"). */
class SendEventsWorkerLauncher(val contextProvider: Storage) {

    fun buildWorkRequest(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(SendEventsWorker::class.java).build()

    suspend fun launch() = SendEventsLauncherCoroutine(this)()
}
