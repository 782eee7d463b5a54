package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * One cast member of a title.
 */
public final class CastResponse {
    @Json(name = "id")
    public long id;
    @Json(name = "name")
    public String name;
    @Json(name = "avatar_url")
    public String avatarUrl;
    @Json(name = "character")
    public String character;
    @Json(name = "order")
    public Integer order;
}
