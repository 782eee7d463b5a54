package app.metrics

/** The SDK's launch metrics (see [onLaunch]). */
class MetricsService(val reporter: MetricsReporter)
