/*
 * Reads and writes AppSettingsResponse as a JSON object with the keys "player", "latest_version"
 * and "download", and hands each value to a Moshi adapter for its section type. The constructor
 * builds the key table and the three nested adapters once, and fromJson and toJson reuse them on
 * every call. Reading keeps the last value seen for each key and leaves absent keys null. Writing
 * always emits all three keys in a fixed order.
 */
package com.obritec.data.model.response;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class AppSettingsResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<ListPlayerResponse> playerAdapter;
    public final JsonAdapter<LatestVersionResponse> latestVersionAdapter;
    public final JsonAdapter<DownloaderResponse> downloaderAdapter;

    public AppSettingsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The option indexes follow this order (0 player, 1 latest_version, 2 download), and the
        // switch in fromJson depends on it, so reordering these names would misroute values.
        this.options = JsonReader.Options.of("player", "latest_version", "download");
        this.playerAdapter = moshi.adapter(ListPlayerResponse.class, EmptySet.INSTANCE, "player");
        // The last argument is not the JSON key, since keys are matched only through options.
        this.latestVersionAdapter = moshi.adapter(LatestVersionResponse.class, EmptySet.INSTANCE, "version");
        this.downloaderAdapter = moshi.adapter(DownloaderResponse.class, EmptySet.INSTANCE, "downloader");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ListPlayerResponse listPlayerResponse = null;
        LatestVersionResponse latestVersionResponse = null;
        DownloaderResponse downloaderResponse = null;
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    // unknown name: skip it and its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so two "player" entries leave
                    // the second one.
                    listPlayerResponse = this.playerAdapter.fromJson(reader);
                    break;
                case 1:
                    latestVersionResponse = this.latestVersionAdapter.fromJson(reader);
                    break;
                case 2:
                    downloaderResponse = this.downloaderAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // No key is required: an empty object {} yields an instance whose three sections are all
        // null.
        return new AppSettingsResponse(listPlayerResponse, latestVersionResponse, downloaderResponse);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        // The cast runs before the null check, so a null value reaches the explicit exception
        // below, while a value of another type fails here with ClassCastException.
        AppSettingsResponse appSettingsResponse = (AppSettingsResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (appSettingsResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("player");
        this.playerAdapter.toJson(writer, appSettingsResponse.player);
        writer.name("latest_version");
        this.latestVersionAdapter.toJson(writer, appSettingsResponse.latestVersion);
        writer.name("download");
        this.downloaderAdapter.toJson(writer, appSettingsResponse.downloader);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AppSettingsResponse)";
    }
}
