package com.obritec.domain.model

data class Season(
    @JvmField val id: Long = 0,
    @JvmField val name: String = "",
    @JvmField val number: Int = 0,
    @JvmField val releaseDate: String = ""
)
