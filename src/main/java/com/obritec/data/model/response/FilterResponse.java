/*
 * Immutable id and title pair decoded from a JSON filter entry; equals and hashCode compare both
 * strings null-safely, and copy creates a fresh instance from its arguments.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter set, Moshi looks up FilterResponseJsonAdapter in this package by its naming
 * convention instead of reflecting over the class.
 */
@JsonClass(generateAdapter = true)
public final class FilterResponse {
    public final String id;
    public final String title;

    @Override
    public final String toString() {
        return new StringBuilder("FilterResponse(id=").append(id).append(", title=").append(title).append(')').toString();
    }

    public FilterResponse(@Json(name = "id") String id, @Json(name = "title") String title) {
        this.id = id;
        this.title = title;
    }

    public final FilterResponse copy(@Json(name = "id") String id, @Json(name = "title") String title) {
        return new FilterResponse(id, title);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterResponse)) return false;
        FilterResponse filterResponse = (FilterResponse) other;
        if (!Intrinsics.areEqual(id, filterResponse.id)) return false;
        if (!Intrinsics.areEqual(title, filterResponse.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = id;
        // A null id or title hashes as 0, so two instances with both fields null hash to 0 and
        // also compare equal.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = title;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }
}
