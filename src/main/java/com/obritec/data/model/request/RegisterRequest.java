/*
 * Holds the three strings a registration sends (email, name and password) as an immutable value
 * with null-checked construction, copy, equality, hashing and a readable toString. Each
 * constructor argument is checked non-null, so every field of a built instance is non-null. That
 * is what lets hashCode call hashCode on each field without null guards. The @Json names match the
 * keys that RegisterRequestJsonAdapter reads and writes.
 */
package com.obritec.data.model.request;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RegisterRequest {
    public final String email;
    public final String name;
    public final String password;

    public RegisterRequest(
            @Json(name = "email") String email,
            @Json(name = "name") String name,
            @Json(name = "password") String password
    ) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.name = name;
        this.password = password;
    }

    /**
     * copy keeps none of this instance's fields, so callers must pass the unchanged values
     * explicitly along with the new ones.
     */
    public final RegisterRequest copy(
            @Json(name = "email") String email,
            @Json(name = "name") String name,
            @Json(name = "password") String password
    ) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(password, "password");
        return new RegisterRequest(email, name, password);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegisterRequest)) return false;
        RegisterRequest that = (RegisterRequest) other;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(password, that.password)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, so equal requests give
        // equal hashes, and swapping the name and password values usually gives a different hash.
        int result = email.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + password.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RegisterRequest(email=" + email + ", name=" + name + ", password=" + password
                + ')';
    }
}
