package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * Streams, subtitles and file sizes of one episode; sourceInfo is "previewBase|index".
 */
public final class EpisodeDetailResponse {
    @Json(name = "id")
    public long id;
    @Json(name = "title")
    public String title;
    @Json(name = "backdrop")
    public String backdrop;
    @Json(name = "source_info")
    public String sourceInfo;
    @Json(name = "subtitles")
    public List<SubResponse> subtitles;
    @Json(name = "streaming")
    public StreamingResponse streaming;
    @Json(name = "file_size")
    public FileSizeResponse fileSize;
}
