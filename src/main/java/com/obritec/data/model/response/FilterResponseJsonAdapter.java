/*
 * Converts FilterResponse to and from a JSON object with "id" and "title" keys. Reading walks the
 * object once, matches each key against a precomputed options table and hands the value to a
 * shared String adapter. Writing emits both keys in a fixed order and refuses a null
 * FilterResponse, while reading tolerates missing keys.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FilterResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    /**
     * The position of each name is the index selectName returns, so the 0 and 1 branches in
     * fromJson depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "title");

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        FilterResponse filterResponse = (FilterResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (filterResponse != null) {
            writer.beginObject();
            writer.name("id");
            stringAdapter.toJson(writer, filterResponse.id);
            writer.name("title");
            stringAdapter.toJson(writer, filterResponse.title);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public FilterResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One String adapter serves both fields; "id" is only the field name given for this
        // lookup.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    str = this.stringAdapter.fromJson(reader);
                } else if (index == 1) {
                    str2 = this.stringAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys have both their name and value consumed, so extra fields in the
                // payload do not break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys leave the matching field null and a repeated key keeps its last value; no
        // field is required.
        return new FilterResponse(str, str2);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FilterResponse)";
    }
}
