/*
 * Carries a report about a movie: its numeric id, a list of topic ids and an optional message,
 * mapped to the JSON keys "movie_id", "topics" and "message". The list must be non-null but the
 * message may be null, and equals, hashCode and toString each allow for a null message.
 */
package com.obritec.data.model.request;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

public final class ReportRequest {
    @Json(name = "movie_id")
    public final long movieId;
    @Json(name = "topics")
    public final List<Long> topicIds;
    @Json(name = "message")
    public final String message;

    public ReportRequest(
            @Json(name = "movie_id") long movieId,
            @Json(name = "topics") List<Long> topicIds,
            @Json(name = "message") String message
    ) {
        Intrinsics.checkNotNullParameter(topicIds, "topicIds");
        this.movieId = movieId;
        // The list reference is stored as given, so any later change the caller makes to that list
        // shows up here and alters equality and the hash.
        this.topicIds = topicIds;
        this.message = message;
    }

    public final ReportRequest copy(
            @Json(name = "movie_id") long movieId,
            @Json(name = "topics") List<Long> topicIds,
            @Json(name = "message") String message
    ) {
        Intrinsics.checkNotNullParameter(topicIds, "topicIds");
        return new ReportRequest(movieId, topicIds, message);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReportRequest)) return false;
        ReportRequest that = (ReportRequest) other;
        if ((movieId) != (that.movieId)) return false;
        // List equality compares elements in order, so topic ids [1, 2] and [2, 1] make different
        // reports.
        if (!Intrinsics.areEqual(topicIds, that.topicIds)) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does. For movieId 5 the high half is 0, so the result starts at 5.
        int result = (int) (movieId ^ (movieId >>> 32));
        result = 31 * result + topicIds.hashCode();
        // A null message contributes 0, which keeps hashCode consistent with equals treating two
        // null messages as equal.
        result = 31 * result + (message == null ? 0 : message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReportRequest(movieId=" + movieId + ", topicIds=" + topicIds + ", message="
                + message + ')';
    }
}
