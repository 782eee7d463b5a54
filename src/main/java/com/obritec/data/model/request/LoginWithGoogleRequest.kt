/*
 * Moshi request body that sends a sign-in ID token as "token", with "provider" defaulting to
 * "google".
 */
package com.obritec.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class LoginWithGoogleRequest(
    @Json(name = "token")
    val idToken : String,
    @Json(name = "provider")
    val provider : String = "google"
)
