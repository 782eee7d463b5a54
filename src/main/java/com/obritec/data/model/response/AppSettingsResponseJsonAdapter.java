package com.obritec.data.model.response;

import ge.p_2;

import qe.i_2;

import td.n_2;
import td.r_2;
import td.v_2;
import td.y;

public final class AppSettingsResponseJsonAdapter extends n_2 {
    public final r_2.a_2 options;
    public final n_2<ListPlayerResponse> playerAdapter;
    public final n_2<LatestVersionResponse> latestVersionAdapter;
    public final n_2<DownloaderResponse> downloaderAdapter;

    public AppSettingsResponseJsonAdapter(y moshi) {
        i_2.f(moshi, "moshi");
        // This key order sets the indices the reader returns: 0 player, 1 latest_version, 2
        // download. The switch cases in b must follow the same order.
        this.options = r_2.a_2.a("player", "latest_version", "download");
        this.playerAdapter = moshi.b(ListPlayerResponse.class, p_2.v, "player");
        this.latestVersionAdapter = moshi.b(LatestVersionResponse.class, p_2.v, "version");
        this.downloaderAdapter = moshi.b(DownloaderResponse.class, p_2.v, "downloader");
    }

    @Override
    public final Object b(r_2 reader) {
        i_2.f(reader, "reader");
        reader.d();
        // A key absent from the input leaves its field null; no key is required.
        ListPlayerResponse listPlayerResponse = null;
        LatestVersionResponse latestVersionResponse = null;
        DownloaderResponse downloaderResponse = null;
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.o()) {
            int index = reader.T(this.options);
            switch (index) {
                case -1:
                    // unknown name: skip it and its value
                    reader.X();
                    reader.d0();
                    break;
                case 0:
                    listPlayerResponse = this.playerAdapter.b(reader);
                    break;
                case 1:
                    latestVersionResponse = this.latestVersionAdapter.b(reader);
                    break;
                case 2:
                    downloaderResponse = this.downloaderAdapter.b(reader);
                    break;
                default:
                    break;
            }
        }
        reader.g();
        return new AppSettingsResponse(listPlayerResponse, latestVersionResponse, downloaderResponse);
    }

    @Override
    public final void f(v_2 writer, Object value) {
        AppSettingsResponse appSettingsResponse = (AppSettingsResponse) value;
        i_2.f(writer, "writer");
        // A null value throws here instead of being written as JSON null.
        if (appSettingsResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        // Keys are written with the same names the reader matches in options, so the output uses
        // "download", not "downloader".
        writer.p("player");
        this.playerAdapter.f(writer, appSettingsResponse.player);
        writer.p("latest_version");
        this.latestVersionAdapter.f(writer, appSettingsResponse.latestVersion);
        writer.p("download");
        this.downloaderAdapter.f(writer, appSettingsResponse.downloader);
        writer.i();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AppSettingsResponse)";
    }
}
