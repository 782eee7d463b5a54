/*
 * Reads and writes RegisterRequest as a JSON object with the string properties "email", "name" and
 * "password", all sharing one String adapter from Moshi. fromJson fills three locals by matching
 * each name against the options table and skips unknown names along with their values. Only after
 * the object is closed does it check that all three were seen, and then it builds the request. A
 * property given as JSON null fails at once, while a missing one fails after the whole object is
 * consumed. toJson writes the three properties in that same fixed order.
 */
package com.obritec.data.model.request;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class RegisterRequestJsonAdapter extends JsonAdapter<RegisterRequest> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public RegisterRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions in this array are the case numbers in fromJson: 0 is email, 1 is name and 2 is
        // password. Reordering the array means renumbering the switch.
        options = JsonReader.Options.of(new String[] {"email", "name",
                "password"});
        // One adapter serves all three properties because each is a plain String.
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "email");
    }

    @Override public RegisterRequest fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String email = null;
        String name = null;
        String password = null;
        // For the input {"name":"A","extra":1,"email":"b","password":"c"}, selectName yields 1,
        // -1, 0, 2. The "extra" pair is skipped, and the order of keys in the input does not
        // matter.
        while (reader.hasNext()) {
            switch(reader.selectName(options)) {
                case 0:
                    email = stringAdapter.fromJson(reader);
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    break;
                case 1:
                    name = stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    password = stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                    }
                    break;
                // The name is still unread when -1 comes back, so skipName runs first and
                // skipValue then drops the whole value, whether it is nested or not.
                case -1:
                    // Unknown property: skip both name and value
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // If several properties are missing, only the first one in this order (email, then name,
        // then password) is reported.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (password == null) {
            throw Util.missingProperty("password", "password", reader);
        }
        return new RegisterRequest(email, name, password);
    }

    @Override public void toJson(JsonWriter writer, RegisterRequest value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("email");
        stringAdapter.toJson(writer, value_.email);
        writer.name("name");
        stringAdapter.toJson(writer, value_.name);
        writer.name("password");
        stringAdapter.toJson(writer, value_.password);
        writer.endObject();
    }

    @Override public String toString() {
        return "GeneratedJsonAdapter(RegisterRequest)";
    }
}
