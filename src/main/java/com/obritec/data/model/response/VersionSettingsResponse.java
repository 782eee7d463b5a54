package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * The version settings: only the latest version.
 */
public final class VersionSettingsResponse {
    @Json(name = "latest_version")
    public LatestVersionResponse latestVersion;
}
