/*
 * Converts AddToWatchListRequest to and from a JSON object with a single movie_id number. fromJson
 * walks the object's keys, hands a matched key's value to the long adapter obtained from Moshi at
 * construction, and skips any other key. It builds the request only once the object is closed, and
 * toJson writes the same key back. The options table and the long adapter are fixed per instance
 * and shared by both directions.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class AddToWatchListRequestJsonAdapter extends JsonAdapter<AddToWatchListRequest> {
    private final JsonAdapter<Long> longAdapter;
    private final JsonReader.Options options = JsonReader.Options.of("movie_id");

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AddToWatchListRequest)";
    }

    public AddToWatchListRequestJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "movieId");
    }

    @Override
    public AddToWatchListRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long movieId = null;
        while (reader.hasNext()) {
            // selectName gives the key's position in options (0 for movie_id) or -1 for any other
            // key; a repeated movie_id overwrites the earlier value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Long value = this.longAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("movieId", "movie_id", reader);
                    }
                    movieId = value;
                }
            } else {
                // Both the name and the value must be skipped to keep the reader aligned on the
                // next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (movieId != null) {
            return new AddToWatchListRequest(movieId.longValue());
        }
        throw Util.missingProperty("movieId", "movie_id", reader);
    }

    @Override
    public void toJson(JsonWriter writer, AddToWatchListRequest addToWatchListRequest) throws IOException {
        if (addToWatchListRequest != null) {
            writer.beginObject();
            writer.name("movie_id");
            this.longAdapter.toJson(writer, Long.valueOf(addToWatchListRequest.movieId));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
