package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * A signed-in session: the token pair and the user. Stored as JSON in the preferences.
 */
public final class LoginResponse {
    @Json(name = "data")
    public Data data;
    @Json(name = "user")
    public UserResponse user;

    public static final class Data {
        @Json(name = "token")
        public Token token;
    }

    public static final class Token {
        @Json(name = "access_token")
        public String accessToken;
        @Json(name = "refresh_token")
        public String refreshToken;
    }
}
