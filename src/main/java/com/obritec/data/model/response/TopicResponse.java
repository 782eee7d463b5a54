package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * One topic a user may report a title for.
 */
public final class TopicResponse {
    @Json(name = "id")
    public long id;
    @Json(name = "title")
    public String title;
}
