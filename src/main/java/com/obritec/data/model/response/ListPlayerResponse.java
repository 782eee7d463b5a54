package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The external players offered for playback; hide_default is 1 when the built-in player is not offered.
 */
public final class ListPlayerResponse {
    @Json(name = "enabled")
    public Boolean enabled;
    @Json(name = "hide_default")
    public Integer hideDefault;
    @Json(name = "players")
    public List<PlayerResponse> players;
    @Json(name = "selected_index")
    public Integer selectedIndex;
}
