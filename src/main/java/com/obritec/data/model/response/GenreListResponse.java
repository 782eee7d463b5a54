/*
 * Pairs a list of genres with a list of countries decoded from one JSON object; either list may be
 * null. equals and hashCode delegate to the lists' own equality, so two responses are equal when
 * both lists hold equal elements in the same order.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GenreListResponse {
    public final List<CountryResponse> countries;
    public final List<GenreResponse> genres;

    @Override
    public final String toString() {
        return new StringBuilder("GenreListResponse(genres=").append(genres).append(", countries=").append(countries).append(')').toString();
    }

    /**
     * Arguments run genres then countries, the reverse of the field declaration order, so callers
     * must pass them in this order.
     */
    public GenreListResponse(@Json(name = "genres") List<GenreResponse> list, @Json(name = "countries") List<CountryResponse> list2) {
        this.genres = list;
        this.countries = list2;
    }

    public final GenreListResponse copy(@Json(name = "genres") List<GenreResponse> genres2, @Json(name = "countries") List<CountryResponse> countries2) {
        return new GenreListResponse(genres2, countries2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GenreListResponse)) return false;
        GenreListResponse genreListResponse = (GenreListResponse) other;
        if (!Intrinsics.areEqual(genres, genreListResponse.genres)) return false;
        if (!Intrinsics.areEqual(countries, genreListResponse.countries)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        List<GenreResponse> list = genres;
        // genres is weighted by 31 before countries is added, so swapping the two lists normally
        // changes the hash.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<CountryResponse> list2 = countries;
        return hashCode + (list2 != null ? list2.hashCode() : 0);
    }
}
