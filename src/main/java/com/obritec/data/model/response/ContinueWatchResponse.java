package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * The user's last position in a title or episode; progress is a percentage.
 */
public final class ContinueWatchResponse {
    @Json(name = "id")
    public long id;
    @Json(name = "user_id")
    public Long userId;
    @Json(name = "movie_id")
    public Long movieId;
    @Json(name = "season_id")
    public Long seasonId;
    @Json(name = "episode_id")
    public Long episodeId;
    @Json(name = "season_number")
    public Integer seasonNumber;
    @Json(name = "episode_number")
    public Integer episodeNumber;
    @Json(name = "position")
    public Long position;
    @Json(name = "progress")
    public Double progress;
    @Json(name = "duration")
    public Long duration;
    @Json(name = "movie")
    public MovieResponse movie;
}
