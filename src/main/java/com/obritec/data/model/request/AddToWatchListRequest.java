/*
 * Immutable request body carrying one movie id. The movie_id annotation on the constructor
 * parameter sets its JSON key, and AddToWatchListRequestJsonAdapter reads and writes it.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AddToWatchListRequest {
    public final long movieId;


    @Override
    public String toString() {
        return "AddToWatchListRequest(movieId=" + this.movieId + ')';
    }

    public AddToWatchListRequest(@Json(name = "movie_id") long movieId) {
        this.movieId = movieId;
    }

    public final AddToWatchListRequest copy(@Json(name = "movie_id") long movieId) {
        return new AddToWatchListRequest(movieId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToWatchListRequest)) {
            return false;
        }
        return this.movieId == ((AddToWatchListRequest) obj).movieId;
    }

    @Override
    public int hashCode() {
        long movieId = this.movieId;
        // Folds the 64-bit id into an int the same way Long.hashCode does. For example, 550 gives
        // 550, while 4294967297 (high and low halves both 1) gives 0.
        return (int) (movieId ^ (movieId >>> 32));
    }
}
