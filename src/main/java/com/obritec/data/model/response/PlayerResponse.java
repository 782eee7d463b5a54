/*
 * Moshi fills these fields from one player object by their @Json names. The flags and the rating
 * are boxed Integers, so a missing key leaves them null.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * One external player.
 */
public final class PlayerResponse {
    @Json(name = "id")
    public long id;
    @Json(name = "name")
    public String name;
    @Json(name = "image_url")
    public String imageUrl;
    @Json(name = "is_free")
    public Integer isFree;
    @Json(name = "is_recommended")
    public Integer isRecommended;
    @Json(name = "rating")
    public Integer rating;
    @Json(name = "url_template")
    public String urlTemplate;
    @Json(name = "web_url")
    public String webUrl;
}
