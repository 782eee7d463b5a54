package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * A new token pair.
 */
public final class RefreshTokenResponse {
    @Json(name = "data")
    public LoginResponse.Data data;
}
