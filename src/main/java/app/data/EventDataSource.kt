package app.data

/** Posts the SDK's events; each returns the answer's body. */
interface EventDataSource {
    suspend fun trackImpression(data: String): String?

    suspend fun trackClick(data: String): String?
}
