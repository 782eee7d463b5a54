package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * One subtitle track; is_default is 1 for the track shown first.
 */
public final class SubResponse {
    @Json(name = "url")
    public String url;
    @Json(name = "language")
    public String language;
    @Json(name = "label")
    public String label;
    @Json(name = "language_id")
    public int languageId;
    @Json(name = "id")
    public Long id;
    @Json(name = "is_default")
    public Integer isDefault;
}
