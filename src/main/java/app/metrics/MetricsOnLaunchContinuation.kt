package app.metrics

import app.util.BindingAdapters

/**
 * Increments the stored run count, reports the first run once, then reports this launch.
 */
suspend fun MetricsService.onLaunch() {
    // A missing key reads as 0, so the first launch stores 1.
    val runCount = BindingAdapters.appContext().getSharedPreferences("DORVOBEX_PREF_STORAGE", 0).getLong("DORVOBEX_RUN_COUNT", 0L) + 1
    BindingAdapters.putLong(BindingAdapters.appContext(), "DORVOBEX_RUN_COUNT", runCount)
    // Only true when the stored count was absent or zero.
    if (runCount == 1L) {
        reporter.reportFirstLaunch()
    }
    reporter.reportLaunch()
}
