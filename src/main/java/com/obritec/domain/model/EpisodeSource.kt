package com.obritec.domain.model

import filter.VideoQuality

/** What the player needs for one episode: streams per quality, subtitles and the preview-thumbnail base. */
data class EpisodeSource @JvmOverloads constructor(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val backdrop: String,
    @JvmField val previewBaseUrl: String,
    @JvmField val previewIndexLength: Int,
    @JvmField val subtitles: List<SubtitleSource>,
    @JvmField val streamSource: StreamSource,
    /** The source's own url, if it has one; the mapper leaves it null. */
    @JvmField val url: String? = null
) {
    /** The episode this source plays: the source carries the episode's id. */
    @JvmField val episodeId: Long = id

    /** The streams of one quality; AUTO plays the original. */
    fun getStreamUrls(quality: VideoQuality): List<StreamUrl> = when (quality) {
        VideoQuality.FHD -> streamSource.quality1080
        VideoQuality.HD -> streamSource.quality720
        VideoQuality.SDP -> streamSource.quality480
        VideoQuality.SD -> streamSource.quality360
        VideoQuality.AUTO -> streamSource.original
    }
}
