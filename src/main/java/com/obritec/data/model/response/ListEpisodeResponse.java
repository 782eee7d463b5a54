package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The episodes of a season with the user's continue-watch entries, most recent first.
 */
public final class ListEpisodeResponse {
    @Json(name = "episodes")
    public List<EpisodeResponse> episodes;
    @Json(name = "continue_watches")
    public List<ContinueWatchResponse> continueWatches;
}
