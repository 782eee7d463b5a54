/*
 * Builds an EpisodeSource from an episode detail response, sizing the backdrop to 1920x1080,
 * mapping subtitles, and turning each streaming quality into a list of StreamUrl. The same
 * read-map-default steps repeat for the 1080, 720, 480, 360 and original stream lists, each
 * tagging its entries with a size taken from the response's file size object. The static
 * toEpisodeSource does all the work and map only forwards to it.
 */
package app.mapper;

import com.obritec.data.model.response.EpisodeDetailResponse;
import com.obritec.data.model.response.FileSizeResponse;
import com.obritec.data.model.response.StreamDataResponse;
import com.obritec.data.model.response.StreamingResponse;
import com.obritec.data.model.response.SubResponse;
import com.obritec.domain.model.EpisodeSource;
import com.obritec.domain.model.StreamSource;
import com.obritec.domain.model.StreamUrl;
import com.obritec.domain.model.SubtitleSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Flattens an episode detail response into an EpisodeSource. Every list in the result is non-null
 * and falls back to an empty list when the response lacks it.
 */
public final class EpisodeSourceMapper implements Mapper<EpisodeDetailResponse, EpisodeSource> {

    /**
     * Needs a non-null response; every nested object inside it may be null.
     */
    public static EpisodeSource toEpisodeSource(EpisodeDetailResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String sourceInfo = dto.sourceInfo;
        String backdropUrl = null;
        // The source info is split on "|": the first part is kept, of the second only its length.
        List parts = sourceInfo != null ? StringsKt.split(sourceInfo, new String[]{"|"}, false, 0) : null;
        String firstPart = parts != null ? (String) CollectionsKt.firstOrNull(parts) : null;
        if (firstPart == null) {
            firstPart = "";
        }
        String secondPart = parts != null ? (String) CollectionsKt.getOrNull(parts, 1) : null;
        if (secondPart == null) {
            secondPart = "";
        }
        // Only this length reaches the result; the second part's text itself is dropped.
        int length = secondPart.length();
        long id = dto.id;
        String title = dto.title;
        if (title == null) {
            title = "";
        }
        String backdrop = dto.backdrop;
        // The backdrop is null-checked first because replace needs a non-null string; a missing
        // backdrop ends as "".
        if (backdrop != null) {
            backdropUrl = StringsKt.replace(backdrop, "{width}x{height}", "1920x1080", false);
        }
        if (backdropUrl == null) {
            backdropUrl = "";
        }
        List<SubResponse> subResponses = dto.subtitles;
        List subtitles;
        if (subResponses != null) {
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(subResponses, 10));
            for (SubResponse subResponse : subResponses) {
                String url = subResponse.url;
                if (url == null) {
                    url = "";
                }
                String language = subResponse.language;
                if (language == null) {
                    language = "";
                }
                String label = subResponse.label;
                if (label == null) {
                    label = "";
                }
                // The language id is a primitive int and needs no null default, unlike the
                // subtitle id below.
                int languageId = subResponse.languageId;
                Long subtitleId = subResponse.id;
                // A missing subtitle id becomes 0.
                long subtitleIdValue = subtitleId != null ? subtitleId.longValue() : 0L;
                Integer isDefault = subResponse.isDefault;
                // Only isDefault equal to 1 marks a subtitle as default; 0 or null do not.
                mapped.add(new SubtitleSource(languageId, subtitleIdValue, url, language, label, isDefault != null && isDefault.intValue() == 1));
            }
            subtitles = mapped;
        } else {
            subtitles = null;
        }
        if (subtitles == null) {
            subtitles = CollectionsKt.emptyList();
        }
        StreamingResponse streaming = dto.streaming;
        List<StreamDataResponse> data1080;
        // A missing streaming object leaves every quality list, and the original list, at
        // an empty list.
        if (streaming != null) {
            data1080 = streaming.quality1080;
        } else {
            data1080 = null;
        }
        List urls1080;
        if (data1080 != null) {
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(data1080, 10));
            for (StreamDataResponse streamData : data1080) {
                String streamName = streamData.name;
                String url = streamData.url;
                // The file size object is looked up again for each stream, so every 1080 stream
                // carries the same size1080 value, or null when the file size object is missing.
                FileSizeResponse fileSize = dto.fileSize;
                mapped.add(new StreamUrl(url, streamName, fileSize != null ? fileSize.size1080 : null));
            }
            urls1080 = mapped;
        } else {
            urls1080 = null;
        }
        if (urls1080 == null) {
            urls1080 = CollectionsKt.emptyList();
        }
        // Same steps as the 1080 list, reading quality720 and tagging each stream with size720.
        StreamingResponse streaming720 = dto.streaming;
        List<StreamDataResponse> data720;
        if (streaming720 != null) {
            data720 = streaming720.quality720;
        } else {
            data720 = null;
        }
        List urls720;
        if (data720 != null) {
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(data720, 10));
            for (StreamDataResponse streamData : data720) {
                String streamName = streamData.name;
                String url = streamData.url;
                FileSizeResponse fileSize = dto.fileSize;
                mapped.add(new StreamUrl(url, streamName, fileSize != null ? fileSize.size720 : null));
            }
            urls720 = mapped;
        } else {
            urls720 = null;
        }
        if (urls720 == null) {
            urls720 = CollectionsKt.emptyList();
        }
        // Same steps again for quality480, tagged with size480.
        StreamingResponse streaming480 = dto.streaming;
        List<StreamDataResponse> data480;
        if (streaming480 != null) {
            data480 = streaming480.quality480;
        } else {
            data480 = null;
        }
        List urls480;
        if (data480 != null) {
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(data480, 10));
            for (StreamDataResponse streamData : data480) {
                String streamName = streamData.name;
                String url = streamData.url;
                FileSizeResponse fileSize = dto.fileSize;
                mapped.add(new StreamUrl(url, streamName, fileSize != null ? fileSize.size480 : null));
            }
            urls480 = mapped;
        } else {
            urls480 = null;
        }
        if (urls480 == null) {
            urls480 = CollectionsKt.emptyList();
        }
        // Same steps again for quality360, tagged with size360.
        StreamingResponse streaming360 = dto.streaming;
        List<StreamDataResponse> data360;
        if (streaming360 != null) {
            data360 = streaming360.quality360;
        } else {
            data360 = null;
        }
        List urls360;
        if (data360 != null) {
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(data360, 10));
            for (StreamDataResponse streamData : data360) {
                String streamName = streamData.name;
                String url = streamData.url;
                FileSizeResponse fileSize = dto.fileSize;
                mapped.add(new StreamUrl(url, streamName, fileSize != null ? fileSize.size360 : null));
            }
            urls360 = mapped;
        } else {
            urls360 = null;
        }
        if (urls360 == null) {
            urls360 = CollectionsKt.emptyList();
        }
        // The original list follows the same steps, reading streaming.original.
        StreamingResponse streamingOriginal = dto.streaming;
        List<StreamDataResponse> originalData;
        if (streamingOriginal != null) {
            originalData = streamingOriginal.original;
        } else {
            originalData = null;
        }
        List originalUrls;
        if (originalData != null) {
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(originalData, 10));
            for (StreamDataResponse streamData : originalData) {
                String streamName = streamData.name;
                String url = streamData.url;
                FileSizeResponse fileSize = dto.fileSize;
                mapped.add(new StreamUrl(url, streamName, fileSize != null ? fileSize.size1080 : null));
            }
            originalUrls = mapped;
        } else {
            originalUrls = null;
        }
        if (originalUrls == null) {
            originalUrls = CollectionsKt.emptyList();
        }
        // The split result goes in after the backdrop: firstPart, then the second part's length,
        // then subtitles and the five stream lists grouped into a StreamSource.
        return new EpisodeSource(id, title, backdropUrl, firstPart, length, subtitles, new StreamSource(urls1080, urls720, urls480, urls360, originalUrls));
    }

    @Override
    public EpisodeSource map(EpisodeDetailResponse dto) {
        return toEpisodeSource(dto);
    }
}
