package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * The envelope some calls wrap their body in.
 */
public final class ResultResponse<T> {
    @Json(name = "data")
    public T data;
}
