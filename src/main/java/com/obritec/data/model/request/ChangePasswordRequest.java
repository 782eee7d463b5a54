/*
 * Immutable request body holding the old and new password. The constructor annotations key them as
 * old_password and new_password in JSON, and ChangePasswordRequestJsonAdapter does the conversion.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ChangePasswordRequest {
    public final String newPassword;
    public final String oldPassword;


    @Override
    public String toString() {
        return "ChangePasswordRequest(oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ')';
    }

    public ChangePasswordRequest(@Json(name = "old_password") String oldPassword, @Json(name = "new_password") String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public final ChangePasswordRequest copy(@Json(name = "old_password") String oldPassword, @Json(name = "new_password") String newPassword) {
        return new ChangePasswordRequest(oldPassword, newPassword);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordRequest)) {
            return false;
        }
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) obj;
        // Intrinsics.areEqual compares with equals but treats two nulls as equal, so both fields
        // must match for the requests to be equal.
        if (!Intrinsics.areEqual(this.oldPassword, changePasswordRequest.oldPassword)) {
            return false;
        }
        return Intrinsics.areEqual(this.newPassword, changePasswordRequest.newPassword);
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes as oldPassword.hashCode() * 31 + newPassword.hashCode(),
        // matching the fields that equals compares.
        return (this.oldPassword.hashCode() * 31) + this.newPassword.hashCode();
    }
}
