/*
 * Holds the SDK's shared services. The scope factory and initializer are created when the object
 * is first used, while the lateinit services must be assigned before they are read.
 */
package di

import app.data.MainRepository
import app.interstitial.data.InterstitialDataSource
import app.metrics.MetricsService
import app.reporting.CommandStore
import core.Storage
import initialization.PerseveranceInitializer

/** The SDK's services; [initializer] builds them for the app's context. */
object ServiceLocator {
    val scopeFactory = ScopeFactory()
    val initializer = PerseveranceInitializer()

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var storage: Storage
    lateinit var commandStore: CommandStore
    lateinit var mainRepository: MainRepository
    lateinit var metricsService: MetricsService
    lateinit var interstitialDataSource: InterstitialDataSource
}
