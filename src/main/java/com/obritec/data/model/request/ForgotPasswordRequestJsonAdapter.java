/*
 * Converts ForgotPasswordRequest to and from a JSON object with one string key, email. fromJson
 * reads the email through a String adapter obtained from Moshi and skips every other key. After
 * closing the object, it throws if email was never given. toJson writes just that key.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class ForgotPasswordRequestJsonAdapter extends JsonAdapter<ForgotPasswordRequest> {
    private final JsonReader.Options options = JsonReader.Options.of("email");
    private final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ForgotPasswordRequest)";
    }

    public ForgotPasswordRequestJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public ForgotPasswordRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String email = null;
        while (reader.hasNext()) {
            // Returns 0 for email and -1 for any other key; a second email key replaces the first.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    String value = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for email fails here rather than being treated as
                    // absent.
                    if (value == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    email = value;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (email != null) {
            return new ForgotPasswordRequest(email);
        }
        throw Util.missingProperty("email", "email", reader);
    }

    @Override
    public void toJson(JsonWriter writer, ForgotPasswordRequest forgotPasswordRequest) throws IOException {
        if (forgotPasswordRequest != null) {
            writer.beginObject();
            writer.name("email");
            this.stringAdapter.toJson(writer, forgotPasswordRequest.email);
            writer.endObject();
            return;
        }
        // Null requests are rejected; wrapping the adapter with nullSafe() lets null be written as
        // JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
