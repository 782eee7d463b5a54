package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The avatars a user may pick.
 */
public final class ListAvatarsResponse {
    @Json(name = "avatars")
    public List<AvatarResponse> avatars;
}
