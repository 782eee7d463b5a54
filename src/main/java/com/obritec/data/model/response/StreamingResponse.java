/*
 * Moshi reads each quality's stream list from the JSON key named for it; for example, "720" goes
 * into quality720. An absent key leaves that list null.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The streams of an episode per quality.
 */
public final class StreamingResponse {
    @Json(name = "1080")
    public List<StreamDataResponse> quality1080;
    @Json(name = "720")
    public List<StreamDataResponse> quality720;
    @Json(name = "480")
    public List<StreamDataResponse> quality480;
    @Json(name = "360")
    public List<StreamDataResponse> quality360;
    @Json(name = "original")
    public List<StreamDataResponse> original;
}
