/*
 * Enqueues the launcher's work request as unique work and logs whether enqueueing succeeded.
 */
package worker.events

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.await
import util.BindingAdapters

internal class SendEventsLauncherCoroutine(
    private val launcher: SendEventsWorkerLauncher
) {

    suspend operator fun invoke() {
        // runCatching turns any failure, including a failed await of the operation, into a logged
        // error rather than a thrown one.
        val result = runCatching {
            val workManager = WorkManager.getInstance(launcher.contextProvider.getContext())
            val request = launcher.buildWorkRequest()
            // REPLACE cancels any pending or running work under the same unique name before this
            // request is enqueued.
            val operation = workManager.enqueueUniqueWork("send_events", ExistingWorkPolicy.REPLACE, request)
            operation.await()
        }
        result.fold(
            onSuccess = { BindingAdapters.logDebug("worker enqueue $it") },
            onFailure = { throwable -> BindingAdapters.logError("worker enqueue error ${throwable.message}", throwable, 4) }
        )
    }
}
