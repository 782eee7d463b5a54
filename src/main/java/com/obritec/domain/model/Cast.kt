package com.obritec.domain.model

import java.io.Serializable

data class Cast(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val avatarUrl: String,
    @JvmField val character: String,
    @JvmField val order: Int
) : Serializable
