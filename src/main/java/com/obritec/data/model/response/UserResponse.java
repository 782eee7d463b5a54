/*
 * Moshi fills these fields by their @Json names from the user object that LoginResponse and
 * UserInfoResponse both carry.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * The signed-in user.
 */
public final class UserResponse {
    @Json(name = "id")
    public long id;
    @Json(name = "name")
    public String name;
    @Json(name = "email")
    public String email;
    @Json(name = "avatar")
    public String avatar;
}
