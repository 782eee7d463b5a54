package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * One stream of a quality.
 */
public final class StreamDataResponse {
    @Json(name = "name")
    public String name;
    @Json(name = "url")
    public String url;
}
