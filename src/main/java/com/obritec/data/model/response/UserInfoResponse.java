package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * The body of the user-info call.
 */
public final class UserInfoResponse {
    @Json(name = "user")
    public UserResponse user;
}
