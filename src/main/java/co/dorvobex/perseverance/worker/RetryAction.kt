package co.dorvobex.perseverance.worker

import app.reporting.CommandStore
import logging.logInfo

/**
 * A command's next try after a RETRY: one more retry counted, due after a wait that doubles with
 * each retry (30 s, 1 min, 2 min, ... up to about 8.5 h).
 */
internal class RetryAction(private val worker: SendEventsWorker) {

    fun next(command: CommandStore.WorkerParams): CommandStore.WorkerParams {
        val delay = 30_000L shl command.retryCount.coerceAtMost(10)
        logInfo("worker: ${command.id} due again in $delay ms, $worker")
        return command.copy(retryCount = command.retryCount + 1, nextRetryTime = System.currentTimeMillis() + delay)
    }
}
