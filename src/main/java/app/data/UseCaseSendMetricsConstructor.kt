package app.data

import okhttp3.OkHttpClient

/** The client [sendMetrics] posts with. */
class UseCaseSendMetricsConstructor(val client: OkHttpClient)
