/*
 * Immutable login request body with an email and a password. The constructor annotations key them
 * as email and password in JSON, and LoginRequestJsonAdapter converts them. Two requests are equal
 * only when both strings match.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LoginRequest {
    public final String email;
    public final String password;


    @Override
    public String toString() {
        return "LoginRequest(email=" + this.email + ", password=" + this.password + ')';
    }

    public LoginRequest(@Json(name = "email") String email, @Json(name = "password") String password) {
        this.email = email;
        this.password = password;
    }

    public final LoginRequest copy(@Json(name = "email") String email, @Json(name = "password") String password) {
        return new LoginRequest(email, password);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) obj;
        if (!Intrinsics.areEqual(this.email, loginRequest.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, loginRequest.password);
    }

    @Override
    public int hashCode() {
        // The hash is email.hashCode() * 31 + password.hashCode(). For example, email "a" and
        // password "b" give 97 * 31 + 98 = 3105.
        return (this.email.hashCode() * 31) + this.password.hashCode();
    }
}
