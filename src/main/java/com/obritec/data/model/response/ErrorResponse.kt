/*
 * Moshi model for an error body whose optional "message" field defaults to null.
 */
package com.obritec.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "message")
    val message : String? = null
)
