/*
 * Describes one genre decoded from JSON: a numeric id, a name, a slug and the "is_popular" value
 * set through the constructor, plus a mutable active field annotated with the "active" key. Only
 * the four constructor values take part in equals, hashCode, toString and copy; active is left out
 * of all four, and copy does not carry it over.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class GenreResponse {
    public final long id;
    @Json(name = "is_popular")
    public final Integer isPopular;
    public final String name;
    public final String slug;
    /**
     * 1 when the genre is offered in the filters.
     */
    @Json(name = "active")
    public Integer active;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GenreResponse(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", slug=");
        builder.append(slug);
        builder.append(", isPopular=");
        builder.append(isPopular);
        builder.append(')');
        return builder.toString();
    }

    public GenreResponse(@Json(name = "id") long idValue, @Json(name = "name") String str, @Json(name = "slug") String str2, @Json(name = "is_popular") Integer num) {
        this.id = idValue;
        this.name = str;
        this.slug = str2;
        this.isPopular = num;
    }

    public final GenreResponse copy(@Json(name = "id") long id2, @Json(name = "name") String name2, @Json(name = "slug") String slug2, @Json(name = "is_popular") Integer isPopular2) {
        return new GenreResponse(id2, name2, slug2, isPopular2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GenreResponse)) return false;
        GenreResponse genreResponse = (GenreResponse) other;
        // id is a primitive long, so it is compared with != rather than through a null-safe
        // helper.
        if (id != genreResponse.id) return false;
        if (!Intrinsics.areEqual(name, genreResponse.name)) return false;
        if (!Intrinsics.areEqual(slug, genreResponse.slug)) return false;
        if (!Intrinsics.areEqual(isPopular, genreResponse.isPopular)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long idValue = id;
        // The id is folded into an int the way Long.hashCode does, by XOR-ing its high and low
        // halves; for example id 4294967297 gives 0x100000001 ^ 0x1, which truncates to 0.
        int hash = (((int) (idValue ^ (idValue >>> 32))) * 31) + (name == null ? 0 : name.hashCode());
        int hashCode = ((hash * 31) + (slug == null ? 0 : slug.hashCode())) * 31;
        Integer num = isPopular;
        return hashCode + (num != null ? num.hashCode() : 0);
    }
}
