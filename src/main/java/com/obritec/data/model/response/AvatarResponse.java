package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * One selectable avatar.
 */
public final class AvatarResponse {
    @Json(name = "id")
    public String id;
    @Json(name = "image_url")
    public String imageUrl;
}
