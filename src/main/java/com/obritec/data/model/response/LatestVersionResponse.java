package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * The newest app version; force_update is 1 when the update is mandatory.
 */
public final class LatestVersionResponse {
    @Json(name = "version_name")
    public String versionName;
    @Json(name = "version_code")
    public Integer versionCode;
    @Json(name = "download_url")
    public String downloadUrl;
    @Json(name = "changelog")
    public String changelog;
    @Json(name = "force_update")
    public Integer forceUpdate;
}
