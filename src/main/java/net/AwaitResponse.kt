package net

import http.await
import okhttp3.Call
import okhttp3.Response

/** The call's response whatever its status (see [http.await]). */
suspend fun Call.awaitResponse(): Response = await()
