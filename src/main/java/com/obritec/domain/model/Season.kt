package com.obritec.domain.model

data class Season @JvmOverloads constructor(
    @JvmField val id: Long = 0,
    @JvmField val name: String = "",
    @JvmField val number: Int = 0,
    @JvmField val releaseDate: String = "",
    /** The season's episodes, in order; the mapper leaves it empty. */
    @JvmField val episodes: List<Episode> = emptyList()
)
