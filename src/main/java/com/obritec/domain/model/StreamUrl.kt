package com.obritec.domain.model

/** One playable stream of a quality; fileSize is that quality's size in bytes, when known. */
data class StreamUrl(@JvmField val url: String? = null, @JvmField val name: String? = null, @JvmField val fileSize: Long? = null)
