package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * All remote settings; each part is cached on its own.
 */
public final class AllSettingsResponse {
    @Json(name = "player")
    public ListPlayerResponse players;
    @Json(name = "download")
    public DownloaderResponse downloader;
    @Json(name = "config")
    public String config;
}
