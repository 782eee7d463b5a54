package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * A plain list of titles.
 */
public final class MovieListResponse {
    @Json(name = "results")
    public List<MovieResponse> results;
}
