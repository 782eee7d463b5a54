/*
 * Immutable request body carrying an email address, keyed email in JSON.
 * ForgotPasswordRequestJsonAdapter converts it, and equality and hashing depend on the email
 * string alone.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ForgotPasswordRequest {
    public final String email;


    @Override
    public String toString() {
        return "ForgotPasswordRequest(email=" + this.email + ')';
    }

    public ForgotPasswordRequest(@Json(name = "email") String email) {
        this.email = email;
    }

    public final ForgotPasswordRequest copy(@Json(name = "email") String email) {
        return new ForgotPasswordRequest(email);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordRequest)) {
            return false;
        }
        // Intrinsics.areEqual compares by equals and counts two nulls as equal.
        return Intrinsics.areEqual(this.email, ((ForgotPasswordRequest) obj).email);
    }

    @Override
    public int hashCode() {
        // Uses the email's own hash, consistent with equals comparing only the email.
        return this.email.hashCode();
    }
}
