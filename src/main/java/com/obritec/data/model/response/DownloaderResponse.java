package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * Whether downloads are allowed, and where the downloader app is found.
 */
public final class DownloaderResponse {
    @Json(name = "allow")
    public Integer allow;
    @Json(name = "deeplink")
    public String deeplink;
    @Json(name = "url_download")
    public String urlDownload;
}
