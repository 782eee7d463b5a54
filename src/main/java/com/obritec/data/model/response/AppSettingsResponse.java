/*
 * Holds the three settings sections read from the app settings JSON (player, latest version and
 * downloader) as an immutable value in which any section may be null. Equality, hashing and the
 * text form are all built from the same three fields in the same order, so two instances with
 * equal sections compare equal and share a hash code.
 */
package com.obritec.data.model.response;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AppSettingsResponse {

    public final ListPlayerResponse player;

    public final LatestVersionResponse latestVersion;

    public final DownloaderResponse downloader;

    public AppSettingsResponse(@Json(name = "player") ListPlayerResponse player, @Json(name = "latest_version") LatestVersionResponse latestVersion, @Json(name = "download") DownloaderResponse downloader) {
        this.player = player;
        this.latestVersion = latestVersion;
        this.downloader = downloader;
    }

    /**
     * The new instance is built only from the arguments passed and never falls back to this
     * object's fields, so every section must be supplied.
     */
    public final AppSettingsResponse copy(@Json(name = "player") ListPlayerResponse player, @Json(name = "latest_version") LatestVersionResponse latestVersion, @Json(name = "download") DownloaderResponse downloader) {
        return new AppSettingsResponse(player, latestVersion, downloader);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingsResponse)) {
            return false;
        }
        AppSettingsResponse that = (AppSettingsResponse) other;
        // Intrinsics.areEqual treats two nulls as equal, so a section missing on both sides still
        // matches.
        if (!Intrinsics.areEqual(player, that.player)) {
            return false;
        }
        if (!Intrinsics.areEqual(latestVersion, that.latestVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(downloader, that.downloader)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ListPlayerResponse listPlayerResponse = player;
        int result;
        // A null section contributes 0, so an instance with all three sections null hashes to
        // (0*31+0)*31+0 = 0.
        result = (listPlayerResponse == null ? 0 : listPlayerResponse.hashCode());
        result = 31 * result;
        LatestVersionResponse latestVersionResponse = latestVersion;
        result = result + (latestVersionResponse == null ? 0 : latestVersionResponse.hashCode());
        result = 31 * result;
        DownloaderResponse downloaderResponse = downloader;
        result = result + (downloaderResponse != null ? downloaderResponse.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The latest version is labelled "version=" here, unlike its JSON key "latest_version".
        return new StringBuilder("AppSettingsResponse(player=").append(player).append(", version=").append(latestVersion).append(", downloader=").append(downloader).append(')').toString();
    }
}
