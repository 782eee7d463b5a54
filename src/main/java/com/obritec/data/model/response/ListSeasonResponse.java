package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The seasons of a series.
 */
public final class ListSeasonResponse {
    @Json(name = "seasons")
    public List<SeasonResponse> seasons;
}
