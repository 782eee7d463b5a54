/*
 * Immutable request body carrying a refresh token under the JSON key refreshToken, with the same
 * shape as LogoutRequest. It is marked with @JsonClass(generateAdapter = true) for a Moshi
 * adapter.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RefreshTokenRequest {
    public final String refreshToken;


    @Override
    public String toString() {
        return "RefreshTokenRequest(refreshToken=" + this.refreshToken + ')';
    }

    public RefreshTokenRequest(@Json(name = "refreshToken") String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final RefreshTokenRequest copy(@Json(name = "refreshToken") String refreshToken) {
        return new RefreshTokenRequest(refreshToken);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenRequest)) {
            return false;
        }
        // Intrinsics.areEqual compares by equals and counts two nulls as equal, so the token alone
        // decides equality.
        return Intrinsics.areEqual(this.refreshToken, ((RefreshTokenRequest) obj).refreshToken);
    }

    @Override
    public int hashCode() {
        // Uses the token string's hash, consistent with equals comparing only the token.
        return this.refreshToken.hashCode();
    }
}
