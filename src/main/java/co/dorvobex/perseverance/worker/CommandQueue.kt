package co.dorvobex.perseverance.worker

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.reporting.CommandStore
import di.ServiceLocator
import json.JsonToQueueMapper
import mapping.QueueToJsonMapper
import org.json.JSONArray
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The command store as the events worker reads and changes it.

internal val CommandStore.Queue.commands: List<CommandStore.WorkerParams> get() = list

internal val CommandStore.WorkerParams.commandId: String get() = id

/** Where the store's DataStore lives: the SDK's context. */
internal class StoreLocation(private val context: Context) {
    fun context(): Context = context
}

internal val CommandStore.dataStore: StoreLocation get() = StoreLocation(ServiceLocator.storage.getContext())

/** The store's DataStore; the worker also runs its queue changes in it, where as a context it adds nothing. */
internal class QueueDataStore(store: DataStore<Preferences>) :
    DataStore<Preferences> by store, CoroutineContext by EmptyCoroutineContext

internal fun CommandStore.getDataStore(context: Context): QueueDataStore = QueueDataStore(with(this) { context.dataStore })

/** Drops every queued command. */
internal suspend fun CommandStore.clearQueue() {
    fetchQueue(getDataStore(dataStore.context())).commands.forEach { removeCommand(it.commandId) }
}

/** Puts the command back in the queue as [result] makes it for its next try. */
internal suspend fun CommandStore.UpdateRetry(commandId: String, result: RetryAction) {
    getDataStore(dataStore.context()).edit { prefs ->
        val key = stringPreferencesKey("queue")
        val json = prefs[key] ?: return@edit
        val queue = JsonToQueueMapper().map(JSONArray(json))
        val updated = queue.list.map { if (it.id == commandId) result.next(it) else it }
        prefs[key] = QueueToJsonMapper().map(CommandStore.Queue(updated)).toString()
    }
}
