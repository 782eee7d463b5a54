package com.obritec.domain.model

data class SubtitleSource(
    @JvmField val languageId: Int,
    @JvmField val id: Long,
    @JvmField val url: String,
    @JvmField val language: String,
    @JvmField val label: String,
    @JvmField val isDefault: Boolean
) {
    /** The language code the player matches against the saved subtitle language. */
    val langCode: String get() = language
}
