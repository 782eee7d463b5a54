package app.data

/** The SDK's config for a publisher: its app id, publisher id and push sender id. */
data class AppConfig(val appId: String, val pubId: Int, val senderId: Long)
