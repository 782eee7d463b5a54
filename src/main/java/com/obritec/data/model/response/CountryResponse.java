package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * One country; active arrives as an integer (1 = active).
 */
public final class CountryResponse {
    @Json(name = "id")
    public int id;
    @Json(name = "name")
    public String name;
    @Json(name = "code")
    public String code;
    @Json(name = "slug")
    public String slug;
    @Json(name = "active")
    public Integer active;
}
