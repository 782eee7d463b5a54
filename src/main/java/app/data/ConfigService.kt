/*
 * Fetches a publisher's AppConfig, given its publisher id and auth token.
 */
package app.data

interface ConfigService {
    suspend fun fetchConfig(pubId: String, authToken: String): AppConfig
}
