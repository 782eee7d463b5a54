/*
 * Immutable rating request pairing a movie id with an integer vote. The @Json annotations on its
 * fields set the JSON keys movie_id and vote, and there is no class-level @JsonClass annotation.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

public final class RatingRequest {
    @Json(name = "movie_id")
    public final long movieId;
    @Json(name = "vote")
    public final int vote;


    @Override
    public String toString() {
        return "RatingRequest(movieId=" + this.movieId + ", vote=" + this.vote + ')';
    }

    public RatingRequest(@Json(name = "movie_id") long movieId, @Json(name = "vote") int vote) {
        this.movieId = movieId;
        this.vote = vote;
    }

    public final RatingRequest copy(@Json(name = "movie_id") long movieId, @Json(name = "vote") int vote) {
        return new RatingRequest(movieId, vote);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingRequest)) {
            return false;
        }
        RatingRequest ratingRequest = (RatingRequest) obj;
        if (this.movieId != ratingRequest.movieId) {
            return false;
        }
        return this.vote == ratingRequest.vote;
    }

    @Override
    public int hashCode() {
        long movieId = this.movieId;
        // Folds movieId into an int as Long.hashCode does, then multiplies by 31 and adds vote.
        // For example, movieId 10 with vote 8 gives 10 * 31 + 8 = 318.
        return (((int) (movieId ^ (movieId >>> 32))) * 31) + this.vote;
    }
}
