package app.data.network

import http.jsonMediaType

/** Media type of the interstitial request (the SDK's JSON type). */
val JSON_MEDIA_TYPE get() = jsonMediaType
