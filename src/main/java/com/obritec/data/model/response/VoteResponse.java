package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * The votes of a title: the sum of the ratings given and how many voted.
 */
public final class VoteResponse {
    @Json(name = "total")
    public Long total;
    @Json(name = "count")
    public Long count;
}
