package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One tab of a home tabs row with its titles.
 */
public final class TabResponse {
    @Json(name = "id")
    public String id;
    @Json(name = "title")
    public String title;
    @Json(name = "data")
    public List<MovieResponse> movies;
}
