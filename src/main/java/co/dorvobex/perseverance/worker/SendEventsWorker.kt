/*
 * Drains a stored queue of event commands, one command per pass, sending each through EventSender
 * and then deleting or rescheduling it depending on the send result. doWork repeats
 * processOneCommand under a mutex shared by all instances until it returns a non-null Result. A
 * null return means one command was handled and the queue should be read again. An empty queue
 * yields success. A queue holding only commands whose retry time lies in the future yields retry.
 * Any exception clears the whole queue.
 */
package co.dorvobex.perseverance.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import di.ServiceLocator
import clicktracking.ClickEvent
import events.ImpressionEvent
import clicktracking.SendResult
import events.ShowNotificationEvent
import initialization.PerseveranceInitializer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.logError
import logging.logInfo
import sending.EventSender
import app.reporting.CommandStore

internal class SendEventsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        // Shared by all worker instances so only one processes the queue at a time
        private val processingLock = Mutex()
    }

    /**
     * Each worker instance gets its own scope from the factory, and every loop pass runs inside
     * its coroutine context.
     */
    private val scope = ServiceLocator.scopeFactory.create()
    private val initializer: PerseveranceInitializer = ServiceLocator.initializer
    private val commandStore: CommandStore = ServiceLocator.commandStore

    override suspend fun doWork(): Result {
        logInfo("worker: begin. runAttemptCount == $runAttemptCount, $this")

        // Runs on every doWork call, before the command store is read.
        initializer.initialize(applicationContext)

        // Stays null while commands are still being handled; the first non-null value ends the
        // loop and is returned to WorkManager.
        var res: Result?
        do {
            res = withContext(scope.coroutineContext) {
                // The lock is taken per command, not for the whole drain, so other instances can
                // interleave between commands.
                processingLock.withLock {
                    try {
                        processOneCommand(this@SendEventsWorker)
                    } catch (ex: Exception) {
                        logError("unrecoverable exception, clearing queue")
                        withContext(commandStore.getDataStore(commandStore.dataStore.context())) {
                            commandStore.clearQueue()
                        }

                        Result.success()
                    }
                }
            }
        } while (res == null)
        return res
    }

    private suspend fun processOneCommand(
        worker: SendEventsWorker,
    ): Result? {
        logInfo("worker: processOneCommand begin $worker ")
        val queue = commandStore.fetchQueue(
            commandStore.getDataStore(commandStore.dataStore.context())
        )

        logInfo("worker: queue size = ${queue.commands.size}")

        // Takes the first command in queue order that is due; for example, nextRetryTime 1000 with
        // current time 1500 qualifies.
        val cmd = queue.commands.find { commandToCheck ->
            commandToCheck.nextRetryTime <= System.currentTimeMillis()
        }

        // A non-empty queue with nothing due means every command is waiting for a later retry
        // time, so retry asks WorkManager to run again.
        if (cmd == null) {
            val result = if (queue.commands.isEmpty()) {
                Result.success()
            } else {
                Result.retry()
            }
            logInfo(
                "worker: no more executable commands in queue, exiting. " +
                        "result = $result, queue.size = ${queue.commands.size}, worker = $worker"
            )
            return result
        }

        val handler = when (cmd.type) {
            "impression" -> ImpressionEvent
            "click" -> ClickEvent
            "showNotification" -> ShowNotificationEvent
            else -> null
        }

        if (handler == null) {
            // Unrecognised types are removed so they cannot stay at the front of the queue
            // forever.
            return processUnknownCommand(cmd.commandId)
        } else {
            val result = EventSender.send(
                handler = handler,
                json = cmd.paramsJson
            )

            when (result) {
                SendResult.SUCCESS -> {
                    logInfo("worker: command finished with result SUCCESS $cmd")
                    commandStore.removeCommand(cmd.commandId)
                }

                SendResult.RETRY -> {
                    // A retryCount of 13 is still rescheduled, while 14 or more drops the command.
                    if (cmd.retryCount >= 14) {
                        logError("worker: command finished with result RETRY. " +
                                "deleting it because it used too many retries $cmd")
                        commandStore.removeCommand(cmd.commandId)
                    } else {
                        logError("worker: command finished with result RETRY. workerParams = $cmd")
                        val retryAction = RetryAction(worker)
                        withContext(commandStore.getDataStore(commandStore.dataStore.context())) {
                            commandStore.UpdateRetry(
                                commandId = cmd.commandId,
                                result = retryAction,
                            )
                        }
                    }
                }

                SendResult.FAILURE -> {
                    logError("worker: command finished with result FAILURE. " +
                            "deleting it. workerParams = $cmd")
                    commandStore.removeCommand(cmd.commandId)
                }
            }
        }
        // Null tells doWork to fetch the queue again and process the next command.
        return null
    }

    private suspend fun processUnknownCommand(commandId: String): Result? {
        logError("worker: Unknown command type")
        commandStore.removeCommand(commandId)
        return null
    }
}
