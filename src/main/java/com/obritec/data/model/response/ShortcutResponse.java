package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * A titled link to a filtered list.
 */
public final class ShortcutResponse {
    @Json(name = "title")
    public String title;
    @Json(name = "link")
    public String link;
    @Json(name = "filter")
    public List<FilterResponse> filters;
}
