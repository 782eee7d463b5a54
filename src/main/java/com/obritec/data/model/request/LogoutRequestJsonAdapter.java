/*
 * Converts LogoutRequest to and from a JSON object with the single string key refreshToken.
 * fromJson passes that key's value to a String adapter obtained from Moshi and skips any other key
 * along with its value. It builds the request after endObject, and only if the token was seen.
 * toJson writes the key back.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class LogoutRequestJsonAdapter extends JsonAdapter<LogoutRequest> {
    private final JsonReader.Options options = JsonReader.Options.of("refreshToken");
    private final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LogoutRequest)";
    }

    public LogoutRequestJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");
    }

    @Override
    public LogoutRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String refreshToken = null;
        while (reader.hasNext()) {
            // Returns 0 for refreshToken and -1 for any other key; if the key repeats, the last
            // value wins.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        // A JSON null for the token throws here; a missing key throws after the
                        // loop instead.
                        throw Util.unexpectedNull("refreshToken", "refreshToken", reader);
                    }
                    refreshToken = value;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (refreshToken != null) {
            return new LogoutRequest(refreshToken);
        }
        throw Util.missingProperty("refreshToken", "refreshToken", reader);
    }

    @Override
    public void toJson(JsonWriter writer, LogoutRequest logoutRequest) throws IOException {
        if (logoutRequest != null) {
            writer.beginObject();
            writer.name("refreshToken");
            this.stringAdapter.toJson(writer, logoutRequest.refreshToken);
            writer.endObject();
            return;
        }
        // A null request is rejected; wrap the adapter with nullSafe() to write JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
