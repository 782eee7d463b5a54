/*
 * Holds four nullable file sizes read from a JSON object whose keys are the resolution labels
 * "360", "480", "720" and "1080", mapped onto Java fields through Moshi's @Json names. Instances
 * are immutable, and copy builds a new one purely from its arguments. equals and hashCode both
 * cover all four fields and treat null as a legitimate value, so the two stay consistent with each
 * other.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class FileSizeResponse {
    @Json(name = "360")
    public final Long size360;
    @Json(name = "480")
    public final Long size480;
    @Json(name = "720")
    public final Long size720;
    @Json(name = "1080")
    public final Long size1080;

    @Override
    public final String toString() {
        return new StringBuilder("FileSizeResponse(x360=").append(size360).append(", x480=").append(size480).append(", x720=").append(size720)
                .append(", x1080=").append(size1080).append(')').toString();
    }

    public FileSizeResponse(@Json(name = "360") Long size360, @Json(name = "480") Long size480, @Json(name = "720") Long size720, @Json(name = "1080") Long size1080) {
        this.size360 = size360;
        this.size480 = size480;
        this.size720 = size720;
        this.size1080 = size1080;
    }

    public final FileSizeResponse copy(@Json(name = "360") Long size360, @Json(name = "480") Long size480, @Json(name = "720") Long size720, @Json(name = "1080") Long size1080) {
        return new FileSizeResponse(size360, size480, size720, size1080);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileSizeResponse)) return false;
        FileSizeResponse fileSizeResponse = (FileSizeResponse) other;
        if (!Intrinsics.areEqual(size360, fileSizeResponse.size360)) return false;
        if (!Intrinsics.areEqual(size480, fileSizeResponse.size480)) return false;
        if (!Intrinsics.areEqual(size720, fileSizeResponse.size720)) return false;
        if (!Intrinsics.areEqual(size1080, fileSizeResponse.size1080)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Long value360 = size360;
        // Each field adds its Long hash, or 0 for null, to a base-31 running sum; with only
        // size1080 set to 5 and the rest null, the result is 5.
        int hashCode = (value360 == null ? 0 : value360.hashCode()) * 31;
        Long value480 = size480;
        int hashCode2 = (hashCode + (value480 == null ? 0 : value480.hashCode())) * 31;
        Long value720 = size720;
        int hashCode3 = (hashCode2 + (value720 == null ? 0 : value720.hashCode())) * 31;
        Long value1080 = size1080;
        return hashCode3 + (value1080 != null ? value1080.hashCode() : 0);
    }
}
