/*
 * Holds one decoded JSON object made of an id, a numeric type, a title and a link, plus optional
 * lists of shortcuts, slide and data movies, filters, tabs and continue-watch entries. All fields
 * are final and may be null. Moshi uses the generated HomeResponseJsonAdapter for it. equals and
 * hashCode cover all ten fields, toString prints every field except link, and copy replaces nine
 * of them while keeping the current link.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class HomeResponse {
    public final List<FilterResponse> filter;
    /**
     * Filled from the JSON key "continue-watch", whose hyphen cannot appear in a Java name.
     */
    public final List<ContinueWatchResponse> continueWatch;
    /**
     * slide and data share the MovieResponse element type, and the adapter reads both with the
     * same list adapter.
     */
    public final List<MovieResponse> data;
    public final String id;
    public final String link;
    public final List<ShortcutResponse> shortcut;
    public final List<MovieResponse> slide;
    public final List<TabResponse> tabs;
    public final String title;
    /**
     * Boxed Integer so an absent or null "type" key stays null rather than defaulting to 0.
     */
    public final Integer type;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeResponse(id=");
        builder.append(id);
        builder.append(", type=");
        builder.append(type);
        builder.append(", title=");
        builder.append(title);
        builder.append(", shortcut=");
        builder.append(shortcut);
        builder.append(", slide=");
        builder.append(slide);
        builder.append(", filter=");
        builder.append(filter);
        builder.append(", data=");
        builder.append(data);
        builder.append(", tabs=");
        builder.append(tabs);
        builder.append(", continueWatch=");
        return builder.append(continueWatch).append(')').toString();
    }

    /**
     * Parameter order differs from field order: link comes last, after continue-watch, and the
     * adapter's fromJson passes its values in exactly this order.
     */
    public HomeResponse(@Json(name = "id") String str, @Json(name = "type") Integer num, @Json(name = "title") String str2, @Json(name = "shortcut") List<ShortcutResponse> list, @Json(name = "slide") List<MovieResponse> list2, @Json(name = "filter") List<FilterResponse> list3, @Json(name = "data") List<MovieResponse> list4, @Json(name = "tabs") List<TabResponse> list5, @Json(name = "continue-watch") List<ContinueWatchResponse> list6, @Json(name = "link") String link) {
        this.id = str;
        this.link = link;
        this.type = num;
        this.title = str2;
        this.shortcut = list;
        this.slide = list2;
        this.filter = list3;
        this.data = list4;
        this.tabs = list5;
        this.continueWatch = list6;
    }

    /**
     * copy has no link parameter, so the copy always reuses this instance's link; changing link
     * requires calling the constructor.
     */
    public final HomeResponse copy(@Json(name = "id") String id2, @Json(name = "type") Integer type2, @Json(name = "title") String title2, @Json(name = "shortcut") List<ShortcutResponse> shortcut2, @Json(name = "slide") List<MovieResponse> slide2, @Json(name = "filter") List<FilterResponse> filter2, @Json(name = "data") List<MovieResponse> data2, @Json(name = "tabs") List<TabResponse> tabs2, @Json(name = "continue-watch") List<ContinueWatchResponse> continueWatch2) {
        return new HomeResponse(id2, type2, title2, shortcut2, slide2, filter2, data2, tabs2, continueWatch2, this.link);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeResponse)) return false;
        HomeResponse homeResponse = (HomeResponse) other;
        if (!Intrinsics.areEqual(id, homeResponse.id)) return false;
        if (!Intrinsics.areEqual(type, homeResponse.type)) return false;
        if (!Intrinsics.areEqual(title, homeResponse.title)) return false;
        if (!Intrinsics.areEqual(shortcut, homeResponse.shortcut)) return false;
        if (!Intrinsics.areEqual(slide, homeResponse.slide)) return false;
        if (!Intrinsics.areEqual(filter, homeResponse.filter)) return false;
        if (!Intrinsics.areEqual(data, homeResponse.data)) return false;
        if (!Intrinsics.areEqual(tabs, homeResponse.tabs)) return false;
        if (!Intrinsics.areEqual(continueWatch, homeResponse.continueWatch)) return false;
        if (!Intrinsics.areEqual(link, homeResponse.link)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = id;
        // Starts at 0 so a null continueWatch contributes nothing, matching how the other null
        // fields count as 0.
        int lastHash = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = type;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = title;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<ShortcutResponse> list = shortcut;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        List<MovieResponse> list2 = slide;
        int hashCode5 = (hashCode4 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<FilterResponse> list3 = filter;
        int hashCode6 = (hashCode5 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List<MovieResponse> list4 = data;
        int hashCode7 = (hashCode6 + (list4 == null ? 0 : list4.hashCode())) * 31;
        List<TabResponse> list5 = tabs;
        int hashCode8 = (hashCode7 + (list5 == null ? 0 : list5.hashCode())) * 31;
        List<ContinueWatchResponse> list6 = continueWatch;
        if (list6 != null) {
            lastHash = list6.hashCode();
        }
        // link is folded in last with one more factor of 31; if every field is null except link,
        // the hash is simply link.hashCode().
        return (hashCode8 + lastHash) * 31 + (link == null ? 0 : link.hashCode());
    }
}
