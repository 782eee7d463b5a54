package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The topics a user may report a title for.
 */
public final class ListTopicReportResponse {
    @Json(name = "topics")
    public List<TopicResponse> topics;
}
