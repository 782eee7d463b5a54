/*
 * Wraps the single email address sent to request a verification email, serialized under the key
 * "email". The constructor and copy both reject null, so equality, hashing and toString rely on
 * email alone and need no null handling.
 */
package com.obritec.data.model.request;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

public final class SendVerifyEmailRequest {
    @Json(name = "email")
    public final String email;

    public SendVerifyEmailRequest(@Json(name = "email") String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    public final SendVerifyEmailRequest copy(@Json(name = "email") String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return new SendVerifyEmailRequest(email);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendVerifyEmailRequest)) return false;
        SendVerifyEmailRequest that = (SendVerifyEmailRequest) other;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is just the email's string hash, which stays consistent with equals comparing
        // only email.
        int result = email.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SendVerifyEmailRequest(email=" + email + ')';
    }
}
