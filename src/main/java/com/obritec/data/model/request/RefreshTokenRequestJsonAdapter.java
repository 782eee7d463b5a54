/*
 * Converts a RefreshTokenRequest to and from a JSON object that has one string property,
 * "refreshToken", using a String adapter obtained from the Moshi instance. Reading matches each
 * name in the object against a prepared options table, skips names it does not know, and rejects a
 * token that is JSON null or absent. Writing emits exactly that one property.
 */
package com.obritec.data.model.request;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class RefreshTokenRequestJsonAdapter extends JsonAdapter<RefreshTokenRequest> {
    /**
     * Index 0 of this table is "refreshToken". selectName returns that index for a match and -1
     * for any other name, and that result drives the switch in fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public RefreshTokenRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of(new String[] {"refreshToken"});
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "refreshToken");
    }

    @Override public RefreshTokenRequest fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String refreshToken = null;
        while (reader.hasNext()) {
            // If "refreshToken" appears more than once, each occurrence overwrites the earlier
            // value, so the last one wins.
            switch(reader.selectName(options)) {
                case 0:
                    refreshToken = stringAdapter.fromJson(reader);
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken",
                                "refreshToken", reader);
                    }
                    break;
                // When selectName returns -1 it has not consumed the name, which is why skipName
                // must run before skipValue.
                case -1:
                    // Unknown property: skip both name and value
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // A JSON null is already rejected inside the loop by unexpectedNull, so a null here means
        // the key never appeared, and the error reports a missing property instead.
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refreshToken",
                    reader);
        }
        return new RefreshTokenRequest(refreshToken);
    }

    @Override public void toJson(JsonWriter writer, RefreshTokenRequest value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("refreshToken");
        stringAdapter.toJson(writer, value_.refreshToken);
        writer.endObject();
    }

    @Override public String toString() {
        return "GeneratedJsonAdapter(RefreshTokenRequest)";
    }
}
