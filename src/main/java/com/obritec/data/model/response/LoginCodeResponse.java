package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * A code for signing in on another device.
 */
public final class LoginCodeResponse {
    @Json(name = "code")
    public String code;
}
