package com.obritec.domain.model

import java.io.Serializable

/** Production company; every field may be null, as the server sends it. */
data class Company(
    @JvmField val id: Long?,
    @JvmField val name: String?,
    @JvmField val logoUrl: String?,
    @JvmField val originCountry: String?,
    @JvmField val description: String?,
    @JvmField val homepage: String?
) : Serializable
