/*
 * Converts HomeResponse to and from JSON with Moshi. The constructor resolves one delegate adapter
 * per distinct field type once, and both directions reuse them: a single String adapter handles
 * id, title and link, and a single MovieResponse list adapter handles both slide and data. Reading
 * matches each key against a ten-name options table whose positions line up with the switch cases,
 * collecting values into locals before building the object in one call. Writing emits all ten keys
 * in a fixed order, including the hyphenated "continue-watch" name, so fromJson can read the
 * output back.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class HomeResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<MovieResponse>> movieListAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<List<ContinueWatchResponse>> continueWatchListAdapter;
    public final JsonAdapter<List<FilterResponse>> filterListAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<List<ShortcutResponse>> shortcutListAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<TabResponse>> tabListAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        HomeResponse homeResponse = (HomeResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (homeResponse != null) {
            writer.beginObject();
            writer.name("id");
            stringAdapter.toJson(writer, homeResponse.id);
            writer.name("type");
            integerAdapter.toJson(writer, homeResponse.type);
            writer.name("title");
            stringAdapter.toJson(writer, homeResponse.title);
            writer.name("shortcut");
            shortcutListAdapter.toJson(writer, homeResponse.shortcut);
            writer.name("slide");
            movieListAdapter.toJson(writer, homeResponse.slide);
            writer.name("filter");
            filterListAdapter.toJson(writer, homeResponse.filter);
            writer.name("data");
            movieListAdapter.toJson(writer, homeResponse.data);
            writer.name("tabs");
            tabListAdapter.toJson(writer, homeResponse.tabs);
            // The written key must stay "continue-watch" to match the name in the options table;
            // the Java field name would be skipped as unknown on read.
            writer.name("continue-watch");
            continueWatchListAdapter.toJson(writer, homeResponse.continueWatch);
            writer.name("link");
            stringAdapter.toJson(writer, homeResponse.link);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public HomeResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index in this list is what selectName returns: 0 for id and 1 for type, through 8
        // for continue-watch and 9 for link; reordering it without changing the switch cases would
        // put values into the wrong locals.
        this.options = JsonReader.Options.of("id", "type", "title", "shortcut", "slide", "filter", "data", "tabs", "continue-watch", "link");
        // An empty annotation set asks Moshi for the plain adapter of each type, with no qualifier
        // annotations.
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.integerAdapter = moshi.adapter(Integer.class, noAnnotations, "type");
        // Types.newParameterizedType builds the List<ShortcutResponse> type at runtime so Moshi
        // can find a list adapter with the right element adapter; a raw List.class would lose the
        // element type.
        this.shortcutListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShortcutResponse.class), noAnnotations, "shortcut");
        // Resolved under the name "slide" but reused for the data field as well, since both are
        // lists of MovieResponse.
        this.movieListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MovieResponse.class), noAnnotations, "slide");
        this.filterListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterResponse.class), noAnnotations, "filter");
        this.tabListAdapter = moshi.adapter(Types.newParameterizedType(List.class, TabResponse.class), noAnnotations, "tabs");
        this.continueWatchListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ContinueWatchResponse.class), noAnnotations, "continueWatch");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        Integer num = null;
        String str2 = null;
        List<ShortcutResponse> list = null;
        List<MovieResponse> list2 = null;
        List<FilterResponse> list3 = null;
        List<MovieResponse> list4 = null;
        List<TabResponse> list5 = null;
        List<ContinueWatchResponse> list6 = null;
        String link = null;
        // Each pass reads one key and its value, and the loop ends at the closing brace of the
        // object.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for any key not in the options table; both the name and
                // its value must be consumed before the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    str = this.stringAdapter.fromJson(reader);
                    continue;
                case 1:
                    num = this.integerAdapter.fromJson(reader);
                    continue;
                case 2:
                    str2 = this.stringAdapter.fromJson(reader);
                    continue;
                case 3:
                    list = this.shortcutListAdapter.fromJson(reader);
                    continue;
                case 4:
                    list2 = this.movieListAdapter.fromJson(reader);
                    continue;
                case 5:
                    list3 = this.filterListAdapter.fromJson(reader);
                    continue;
                case 6:
                    list4 = this.movieListAdapter.fromJson(reader);
                    continue;
                case 7:
                    list5 = this.tabListAdapter.fromJson(reader);
                    continue;
                case 8:
                    list6 = this.continueWatchListAdapter.fromJson(reader);
                    continue;
                case 9:
                    link = this.stringAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        // Keys absent from the JSON leave their locals null, a repeated key keeps its last value,
        // and no field is checked as required; the arguments follow the constructor's order, with
        // link last.
        return new HomeResponse(str, num, str2, list, list2, list3, list4, list5, list6, link);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(HomeResponse)";
    }
}
