/*
 * Builds the SDK's shared services from one application context and stores them in ServiceLocator
 * and the two EventTypes holders. initialize is synchronized and compares the stored context by
 * identity. A repeat call with the same application returns at once, while a different context
 * rebuilds every service. The OkHttpClient, Storage, Tracker, event data source and coroutine
 * scope are each created once per run and shared by the services built from them.
 */
package initialization

import android.content.Context
import app.AppContextProvider
import app.data.ConfigClient
import app.data.EventDataSourceImpl
import app.data.EventRepository
import app.data.MainRepositoryImpl
import app.data.UseCaseSendImpressionConstructor
import app.data.UseCaseSendMetricsConstructor
import app.interstitial.data.InterstitialDataSourceImpl
import app.metrics.MetricsReporter
import app.metrics.MetricsService
import app.reporting.CommandStore
import app.reporting.EventReporter
import core.Storage
import dispatch.AppDispatchers
import di.ServiceLocator
import e3.PermissionFactory
import okhttp3.OkHttpClient
import p3.PermissionManager
import tracking.Tracker
import worker.events.SendEventsWorkerLauncher

/** Builds the SDK's services for the application's context, once for each application. */
class PerseveranceInitializer {
    private var context: Context? = null

    @Synchronized
    fun initialize(context: Context) {
        // The application context is the same object for every activity of one app, so the
        // identity check below matches across callers.
        val app = context.applicationContext
        if (this.context === app) return
        this.context = app
        val storage = Storage(app)
        val client = OkHttpClient()
        val tracker = Tracker()
        val events = EventDataSourceImpl(client, storage)
        val scope = ServiceLocator.scopeFactory.create()
        ServiceLocator.storage = storage
        ServiceLocator.commandStore = CommandStore(AppContextProvider(app))
        ServiceLocator.mainRepository = MainRepositoryImpl(ConfigClient(client), storage, AppDispatchers(), scope, tracker)
        ServiceLocator.metricsService = MetricsService(MetricsReporter(UseCaseSendMetricsConstructor(client), storage))
        ServiceLocator.interstitialDataSource = InterstitialDataSourceImpl(client)
        services.EventTypes.eventRepository = EventRepository(events)
        services.EventTypes.sendImpression = UseCaseSendImpressionConstructor(events, tracker)
        // This reads commandStore back from ServiceLocator, so it must run after that field is
        // assigned above.
        d3.EventTypes.eventReporter = EventReporter(ServiceLocator.commandStore, SendEventsWorkerLauncher(storage), scope)
        d3.EventTypes.permissionFactory = PermissionFactory()
        d3.EventTypes.permissionManager = PermissionManager()
    }
}
