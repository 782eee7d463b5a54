package common

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.MimeTypes
import com.obritec.domain.model.EpisodeSource
import com.obritec.domain.model.StreamUrl

/**
 * The media item of one stream of this source, with the source's subtitles; the subtitle in
 * [langCode] is the default one.
 */
fun EpisodeSource.createMediaItemBuilder(streamUrl: StreamUrl, langCode: String?): MediaItem.Builder =
    MediaItem.Builder()
        .setUri(streamUrl.url.orEmpty())
        .setSubtitleConfigurations(subtitles.map { subtitle ->
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.url))
                .setId(subtitle.label)
                .setLabel(subtitle.label)
                .setLanguage(subtitle.language)
                .setMimeType(subtitle.url.subtitleMimeType())
                .setSelectionFlags(if (subtitle.language == langCode) C.SELECTION_FLAG_DEFAULT else 0)
                .build()
        })

/** The MIME type of the stream, from its url: HLS, DASH or else MP4. */
fun StreamUrl.streamTag(): String {
    val path = url.orEmpty().substringBefore('?')
    return when {
        path.endsWith(".m3u8") -> MimeTypes.APPLICATION_M3U8
        path.endsWith(".mpd") -> MimeTypes.APPLICATION_MPD
        else -> MimeTypes.VIDEO_MP4
    }
}

private fun String.subtitleMimeType(): String =
    if (substringBefore('?').endsWith(".vtt")) MimeTypes.TEXT_VTT else MimeTypes.APPLICATION_SUBRIP
