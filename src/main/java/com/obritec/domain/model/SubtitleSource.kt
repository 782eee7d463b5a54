package com.obritec.domain.model

data class SubtitleSource(
    @JvmField val languageId: Long,
    @JvmField val id: Long,
    @JvmField val url: String,
    @JvmField val language: String,
    @JvmField val label: String,
    @JvmField val isDefault: Boolean
) {
    /** The name a subtitle row shows. */
    @JvmField val name: String = label

    /** The language code the player matches against the saved subtitle language. */
    val langCode: String get() = language

    /** The language's name, which the download tool's link carries. */
    val langName: String get() = label
}
