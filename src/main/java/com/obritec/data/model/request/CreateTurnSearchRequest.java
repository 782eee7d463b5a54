/*
 * Immutable request pairing a movie id with a search keyword. Unlike most request types beside it,
 * it has no class-level @JsonClass annotation. The @Json annotations on its fields give the JSON
 * keys movieId and keyword.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

public final class CreateTurnSearchRequest {
    @Json(name = "keyword")
    public final String keyword;
    @Json(name = "movieId")
    public final long movieId;


    @Override
    public String toString() {
        return "CreateTurnSearchRequest(movieId=" + this.movieId + ", keyword=" + this.keyword + ')';
    }

    public CreateTurnSearchRequest(@Json(name = "movieId") long movieId, @Json(name = "keyword") String keyword) {
        this.movieId = movieId;
        this.keyword = keyword;
    }

    public final CreateTurnSearchRequest copy(@Json(name = "movieId") long movieId, @Json(name = "keyword") String keyword) {
        return new CreateTurnSearchRequest(movieId, keyword);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateTurnSearchRequest)) {
            return false;
        }
        CreateTurnSearchRequest createTurnSearchRequest = (CreateTurnSearchRequest) obj;
        if (this.movieId != createTurnSearchRequest.movieId) {
            return false;
        }
        return Intrinsics.areEqual(this.keyword, createTurnSearchRequest.keyword);
    }

    @Override
    public int hashCode() {
        long movieId = this.movieId;
        // Folds the 64-bit movieId into an int as Long.hashCode does, multiplies by 31 and adds
        // the keyword's hash. For example, movieId 2 and keyword "a" give 2 * 31 + 97 = 159.
        return (((int) (movieId ^ (movieId >>> 32))) * 31) + this.keyword.hashCode();
    }
}
