/*
 * Holds a user profile update: an optional avatar id and a required display name, under the keys
 * "avatar_id" and "name". avatarId is a boxed Long so it can hold null, while name is checked
 * non-null in both the constructor and copy. Equality, hashing and toString therefore guard only
 * avatarId against null.
 */
package com.obritec.data.model.request;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

public final class UpdateUserInfoRequest {
    @Json(name = "avatar_id")
    public final Long avatarId;
    @Json(name = "name")
    public final String name;

    public UpdateUserInfoRequest(
            @Json(name = "avatar_id") Long avatarId,
            @Json(name = "name") String name
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.avatarId = avatarId;
        this.name = name;
    }

    public final UpdateUserInfoRequest copy(
            @Json(name = "avatar_id") Long avatarId,
            @Json(name = "name") String name
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new UpdateUserInfoRequest(avatarId, name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateUserInfoRequest)) return false;
        UpdateUserInfoRequest that = (UpdateUserInfoRequest) other;
        // areEqual treats two null avatar ids as equal and a null against a value as different.
        // For two non-null values it compares the Long contents, not identity.
        if (!Intrinsics.areEqual(avatarId, that.avatarId)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null avatar contributes 0. For avatarId 7 the start is 7, and the next step gives 31 *
        // 7 + name.hashCode().
        int result = avatarId == null ? 0 : avatarId.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UpdateUserInfoRequest(avatarId=" + avatarId + ", name=" + name + ')';
    }
}
