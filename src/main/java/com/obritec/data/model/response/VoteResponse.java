package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * The votes of a title.
 */
public final class VoteResponse {
    @Json(name = "total")
    public Integer total;
}
