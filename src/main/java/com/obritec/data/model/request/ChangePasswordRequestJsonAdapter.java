/*
 * Reads and writes ChangePasswordRequest as a JSON object with the string keys old_password and
 * new_password, using one String adapter from Moshi for both. fromJson collects each known key
 * into a local and skips unknown keys. Only after endObject does it check that both were seen
 * before building the request. toJson writes old_password then new_password, and refuses a null
 * request.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class ChangePasswordRequestJsonAdapter extends JsonAdapter<ChangePasswordRequest> {
    private final JsonReader.Options options = JsonReader.Options.of("old_password", "new_password");
    private final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChangePasswordRequest)";
    }

    public ChangePasswordRequestJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "oldPassword");
    }

    @Override
    public ChangePasswordRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String oldPassword = null;
        String newPassword = null;
        while (reader.hasNext()) {
            // Index 0 is old_password and 1 is new_password, matching the order given to
            // Options.of; -1 means any other key. A key seen twice keeps its last value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("oldPassword", "old_password", reader);
                    }
                    oldPassword = value;
                } else if (index == 1) {
                    String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("newPassword", "new_password", reader);
                    }
                    newPassword = value;
                }
            } else {
                reader.skipName();
                // Skipping the value as well as the name leaves the reader at the next key, even
                // when the skipped value is a nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // old_password is checked first, so when both keys are absent the error names oldPassword.
        if (oldPassword == null) {
            throw Util.missingProperty("oldPassword", "old_password", reader);
        } else if (newPassword != null) {
            return new ChangePasswordRequest(oldPassword, newPassword);
        } else {
            throw Util.missingProperty("newPassword", "new_password", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ChangePasswordRequest changePasswordRequest) throws IOException {
        if (changePasswordRequest != null) {
            writer.beginObject();
            writer.name("old_password");
            this.stringAdapter.toJson(writer, changePasswordRequest.oldPassword);
            writer.name("new_password");
            this.stringAdapter.toJson(writer, changePasswordRequest.newPassword);
            writer.endObject();
            return;
        }
        // A null request is rejected here; callers that must write null need the nullSafe()
        // wrapper the message names.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
