/*
 * Immutable logout request body carrying a refresh token under the JSON key refreshToken.
 * LogoutRequestJsonAdapter converts it, and equals and hashCode depend on that token alone.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LogoutRequest {
    public final String refreshToken;


    @Override
    public String toString() {
        return "LogoutRequest(refreshToken=" + this.refreshToken + ')';
    }

    public LogoutRequest(@Json(name = "refreshToken") String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final LogoutRequest copy(@Json(name = "refreshToken") String refreshToken) {
        return new LogoutRequest(refreshToken);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutRequest)) {
            return false;
        }
        // Intrinsics.areEqual compares by equals, treating two nulls as equal.
        return Intrinsics.areEqual(this.refreshToken, ((LogoutRequest) obj).refreshToken);
    }

    @Override
    public int hashCode() {
        // Uses the token string's hash, so equal requests hash alike.
        return this.refreshToken.hashCode();
    }
}
