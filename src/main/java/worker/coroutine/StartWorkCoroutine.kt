/*
 * Runs the worker's doWork and completes its future with the result, or with whatever it throws.
 */
package worker.coroutine

import androidx.work.CoroutineWorker

internal class StartWorkCoroutine(private val worker: CoroutineWorker) {

    suspend fun run() {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (t: Throwable) {
            worker.future.setException(t)
        }
    }
}
