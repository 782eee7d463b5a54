/*
 * Records click and impression events as commands in a CommandStore and then starts the send
 * worker, each on the given coroutine scope.
 */
package app.reporting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import worker.events.SendEventsWorkerLauncher

class EventReporter(
    private val store: CommandStore,
    private val worker: SendEventsWorkerLauncher,
    private val scope: CoroutineScope
) : Reporter {
    fun reportClick(clickData: String) {
        scope.launch {
            store.addCommand(
                "click",
                JSONObject().apply { put("click_data", clickData) }
            )
            // Inside the coroutine, launch runs only after addCommand has finished its edit, so
            // the command is already stored.
            worker.launch()
        }
    }
    override fun reportImpression(impressionData: String) {
        scope.launch {
            store.addCommand(
                "impression",
                JSONObject().apply { put("impression_data", impressionData) }
            )
            worker.launch()
        }
    }
}
