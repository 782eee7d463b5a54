package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * One production company of a title.
 */
public final class CompanyResponse {
    @Json(name = "id")
    public Long id;
    @Json(name = "name")
    public String name;
    @Json(name = "logo_url")
    public String logoUrl;
    @Json(name = "origin_country")
    public String originCountry;
    @Json(name = "description")
    public String description;
    @Json(name = "homepage")
    public String homepage;
}
