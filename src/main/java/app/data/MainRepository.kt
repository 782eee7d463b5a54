/*
 * Gives a publisher's AppConfig; the nullable type lets it answer with none.
 */
package app.data

interface MainRepository {
    suspend fun getConfig(pubId: String, authToken: String): AppConfig?
}
