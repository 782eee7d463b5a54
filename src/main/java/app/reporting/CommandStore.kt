/*
 * Keeps a queue of commands as one JSON array string under a single key in a preferences
 * DataStore. addCommand and removeCommand each decode the stored queue, change a copy of its list
 * and write the re-encoded queue back inside one edit call, so each change is one
 * read-modify-write step. fetchQueue reads the queue from a store passed in, and both read paths
 * discard stored data that fails to decode.
 */
package app.reporting

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.AppContextProvider
import app.ContextProvider
import json.JsonToQueueMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import logging.logError
import mapping.QueueToJsonMapper
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class CommandStore(contextProvider: AppContextProvider) {
    private val contextProvider: ContextProvider = contextProvider

    // Preferences DataStore that holds the serialized command queue
    private val dataStoreDelegate = preferencesDataStore("dorvobex_commands", scope = CoroutineScope(Dispatchers.IO + SupervisorJob()))
    private val queueKey = stringPreferencesKey("queue")
    private val queueMapper = QueueToJsonMapper()
    private val parser = JsonToQueueMapper()

    /**
     * Extension property backed by the delegate above, so every Context resolves to the DataStore
     * named there.
     */
    val Context.dataStore by dataStoreDelegate

    suspend fun addCommand(type: String, paramsJson: JSONObject) {
        contextProvider.provideContext().dataStore.edit { prefs ->
            val queue = readQueue(prefs)
            val updated = queue.list.toMutableList()
            updated.add(
                WorkerParams(
                    id = UUID.randomUUID().toString(),
                    type = type,
                    retryCount = 0,
                    nextRetryTime = System.currentTimeMillis(),
                    paramsJson = paramsJson
                )
            )
            prefs.set(queueKey, queueMapper.map(Queue(updated)).toString())
        }
    }

    suspend fun removeCommand(commandId: String) {
        contextProvider.provideContext().dataStore.edit { prefs ->
            val queue = readQueue(prefs)
            val updated = queue.list.toMutableList()
            // removeAll drops every entry with a matching id, duplicates included; when none
            // match, nothing is written and the stored queue stays as it was.
            if (updated.removeAll { it.id == commandId }) {
                prefs.set(queueKey, queueMapper.map(Queue(updated)).toString())
            }
        }
    }

    /**
     * On a decode failure this clears every key in the preferences being edited, not only the
     * queue key, and the caller's edit then commits that clear; addCommand then appends its
     * command to an empty queue.
     */
    private fun readQueue(prefs: MutablePreferences): Queue {
        return try {
            val jsonString = prefs[queueKey]
            if (jsonString != null) parser.map(JSONArray(jsonString)) else Queue(emptyList())
        } catch (e: Throwable) {
            logError("worker: error while reading queue ${e.message}. Clearing queue!", e)
            prefs.clear()
            Queue(emptyList())
        }
    }

    suspend fun fetchQueue(store: DataStore<Preferences>): Queue {
        try {
            // first() takes a single snapshot of the store's data rather than observing later
            // changes.
            val jsonString = store.data.first()[queueKey]
            return if (jsonString != null) parser.map(JSONArray(jsonString)) else Queue(emptyList())
        } catch (e: Throwable) {
            logError("worker: error while reading queue ${e.message}. Clearing queue!", e)
            // Unlike readQueue, this removes only the queue key, in a separate edit.
            store.edit { prefs -> prefs.remove(queueKey) }
            return Queue(emptyList())
        }
    }

    data class Queue(val list: List<WorkerParams>)

    data class WorkerParams(
        val id: String,
        val type: String,
        val retryCount: Int,
        val nextRetryTime: Long,
        val paramsJson: JSONObject
    )
}
