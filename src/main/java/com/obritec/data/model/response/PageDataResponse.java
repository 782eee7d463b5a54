package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One page of a paged list.
 */
public final class PageDataResponse<T> {
    @Json(name = "page")
    public int page;
    @Json(name = "items")
    public List<T> items;
}
