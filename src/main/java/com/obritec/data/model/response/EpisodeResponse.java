package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * One episode of a season.
 */
public final class EpisodeResponse {
    @Json(name = "id")
    public long id;
    @Json(name = "season_id")
    public Long seasonId;
    @Json(name = "movie_id")
    public Long movieId;
    @Json(name = "name")
    public String name;
    @Json(name = "number")
    public Integer number;
    @Json(name = "overview")
    public String overview;
    @Json(name = "runtime")
    public Long runtime;
    @Json(name = "thumbnail")
    public String thumbnail;
}
