/*
 * Bundles the device state sent on sync: a login flag, a device identifier, a push token and a
 * platform string, under the snake_case keys given by @Json. The three strings are null-checked in
 * both the constructor and copy, so hashCode can call their hashCode directly. isLogged is a plain
 * int with no range check here. Equality and hashing cover all four fields in declaration order.
 */
package com.obritec.data.model.request;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

public final class SyncRequest {
    /**
     * Stored as an int rather than a boolean, so any value is accepted, and equality treats each
     * distinct int as a different state.
     */
    @Json(name = "is_logged")
    public final int isLogged;
    @Json(name = "device_unique_id")
    public final String deviceUniqueId;
    @Json(name = "fcm_token")
    public final String fcmToken;
    @Json(name = "platform")
    public final String platform;

    public SyncRequest(
            @Json(name = "is_logged") int isLogged,
            @Json(name = "device_unique_id") String deviceUniqueId,
            @Json(name = "fcm_token") String fcmToken,
            @Json(name = "platform") String platform
    ) {
        Intrinsics.checkNotNullParameter(deviceUniqueId, "deviceUniqueId");
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        Intrinsics.checkNotNullParameter(platform, "platform");
        this.isLogged = isLogged;
        this.deviceUniqueId = deviceUniqueId;
        this.fcmToken = fcmToken;
        this.platform = platform;
    }

    public final SyncRequest copy(
            @Json(name = "is_logged") int isLogged,
            @Json(name = "device_unique_id") String deviceUniqueId,
            @Json(name = "fcm_token") String fcmToken,
            @Json(name = "platform") String platform
    ) {
        Intrinsics.checkNotNullParameter(deviceUniqueId, "deviceUniqueId");
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        Intrinsics.checkNotNullParameter(platform, "platform");
        return new SyncRequest(isLogged, deviceUniqueId, fcmToken, platform);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncRequest)) return false;
        SyncRequest that = (SyncRequest) other;
        // The int is compared with != before any string comparison; a mismatch returns false
        // without touching the strings.
        if ((isLogged) != (that.isLogged)) return false;
        if (!Intrinsics.areEqual(deviceUniqueId, that.deviceUniqueId)) return false;
        if (!Intrinsics.areEqual(fcmToken, that.fcmToken)) return false;
        if (!Intrinsics.areEqual(platform, that.platform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The int seeds the hash directly. With isLogged 1 the running value is 1, then becomes 31
        // * 1 + deviceUniqueId.hashCode(), and each later string is folded in the same way.
        int result = isLogged;
        result = 31 * result + deviceUniqueId.hashCode();
        result = 31 * result + fcmToken.hashCode();
        result = 31 * result + platform.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SyncRequest(isLogged=" + isLogged + ", deviceUniqueId=" + deviceUniqueId
                + ", fcmToken=" + fcmToken + ", platform=" + platform + ')';
    }
}
