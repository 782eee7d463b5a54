/*
 * Reads and writes LoginRequest as a JSON object with the string keys email and password, sharing
 * one String adapter from Moshi. fromJson stores each known key in a local and ignores the rest.
 * The request is built only after endObject, once both keys are known to be present. toJson writes
 * email then password.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class LoginRequestJsonAdapter extends JsonAdapter<LoginRequest> {
    private final JsonReader.Options options = JsonReader.Options.of("email", "password");
    private final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LoginRequest)";
    }

    public LoginRequestJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public LoginRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String email = null;
        String password = null;
        while (reader.hasNext()) {
            // 0 is email and 1 is password, in Options.of order; -1 marks a key the request does
            // not use. A repeated key keeps its last value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    String value = this.stringAdapter.fromJson(reader);
                    // A JSON null for a key fails at once, before the missing-key checks after the
                    // loop.
                    if (value == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    email = value;
                } else if (index == 1) {
                    String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                    }
                    password = value;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // email is checked before password, so an object lacking both reports email as missing.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        } else if (password != null) {
            return new LoginRequest(email, password);
        } else {
            throw Util.missingProperty("password", "password", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LoginRequest loginRequest) throws IOException {
        if (loginRequest != null) {
            writer.beginObject();
            writer.name("email");
            this.stringAdapter.toJson(writer, loginRequest.email);
            writer.name("password");
            this.stringAdapter.toJson(writer, loginRequest.password);
            writer.endObject();
            return;
        }
        // Writing null is refused; nullSafe() must wrap the adapter for that.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
