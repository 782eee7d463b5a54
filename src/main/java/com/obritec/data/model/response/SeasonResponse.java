/*
 * Moshi fills these fields from a season object by their @Json names. season_number lands in
 * number, which stays null when the key is absent.
 */
package com.obritec.data.model.response;

import java.util.List;

import com.squareup.moshi.Json;

/**
 * One season of a series.
 */
public final class SeasonResponse {
    @Json(name = "id")
    public long id;
    @Json(name = "name")
    public String name;
    @Json(name = "season_number")
    public Integer number;
    @Json(name = "release_date")
    public String releaseDate;
    @Json(name = "episodes")
    public List<EpisodeResponse> episodes;
}
