package com.obritec.domain.model

data class StreamSource(
    @JvmField val quality1080: List<StreamUrl>,
    @JvmField val quality720: List<StreamUrl>,
    @JvmField val quality480: List<StreamUrl>,
    @JvmField val quality360: List<StreamUrl>,
    @JvmField val original: List<StreamUrl>
) {
    /** The movie player's names for the streams of each quality. */
    val fhdSources: List<StreamUrl> get() = quality1080
    val hdSources: List<StreamUrl> get() = quality720
    val sdpSources: List<StreamUrl> get() = quality480
    val sdSources: List<StreamUrl> get() = quality360

    /** The series player's names for the same lists. */
    val fhd: List<StreamUrl> get() = quality1080
    val hd: List<StreamUrl> get() = quality720
    val sdp: List<StreamUrl> get() = quality480
    val sd: List<StreamUrl> get() = quality360
}
