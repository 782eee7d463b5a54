package com.obritec.domain.model

data class StreamSource(
    @JvmField val quality1080: List<StreamUrl>,
    @JvmField val quality720: List<StreamUrl>,
    @JvmField val quality480: List<StreamUrl>,
    @JvmField val quality360: List<StreamUrl>,
    @JvmField val original: List<StreamUrl>
)
