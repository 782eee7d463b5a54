/*
 * Holds eight settings values as mutable public fields: seven ints and a language code that must
 * be non-null at construction. Each constructor parameter carries a Moshi @Json name equal to its
 * field name. Instances compare and hash by all eight values, and copy builds a new instance
 * instead of changing this one.
 */
package com.obritec.data.model.preference;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

public final class GeneralPreference {
    public int backgroundColor;
    public int textColor;
    public int paddingBottom;
    public int textSize;
    public int typeFace;
    public int defaultQuality;
    public int defaultResizeMode;
    public String langCode;

    @Override
    public final String toString() {
        return new StringBuilder("GeneralPreference(backgroundColor=").append(backgroundColor).append(", textColor=").append(textColor)
                .append(", paddingBottom=").append(paddingBottom).append(", textSize=").append(textSize).append(", typeFace=").append(typeFace)
                .append(", defaultQuality=").append(defaultQuality).append(", defaultResizeMode=").append(defaultResizeMode).append(", langCode=")
                .append(langCode).append(')').toString();
    }

    public GeneralPreference(@Json(name = "backgroundColor") int backgroundColor, @Json(name = "textColor") int textColor,
            @Json(name = "paddingBottom") int paddingBottom, @Json(name = "textSize") int textSize, @Json(name = "typeFace") int typeFace,
            @Json(name = "defaultQuality") int defaultQuality, @Json(name = "defaultResizeMode") int defaultResizeMode,
            @Json(name = "langCode") String langCode) {
        // A null langCode throws at construction; the int parameters cannot be null.
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.paddingBottom = paddingBottom;
        this.textSize = textSize;
        this.typeFace = typeFace;
        this.defaultQuality = defaultQuality;
        this.defaultResizeMode = defaultResizeMode;
        this.langCode = langCode;
    }

    /**
     * Takes every value explicitly, with no defaults, and never reads this instance's fields, so
     * the result depends only on the arguments; a null langCode throws here too.
     */
    public final GeneralPreference copy(@Json(name = "backgroundColor") int backgroundColor, @Json(name = "textColor") int textColor,
            @Json(name = "paddingBottom") int paddingBottom, @Json(name = "textSize") int textSize, @Json(name = "typeFace") int typeFace,
            @Json(name = "defaultQuality") int defaultQuality, @Json(name = "defaultResizeMode") int defaultResizeMode,
            @Json(name = "langCode") String langCode) {
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        return new GeneralPreference(backgroundColor, textColor, paddingBottom, textSize, typeFace, defaultQuality,
                defaultResizeMode, langCode);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the fields in declaration order and returns false at the first difference;
        // langCode is compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneralPreference)) {
            return false;
        }
        GeneralPreference preference = (GeneralPreference) other;
        if (backgroundColor != preference.backgroundColor) {
            return false;
        }
        if (textColor != preference.textColor) {
            return false;
        }
        if (paddingBottom != preference.paddingBottom) {
            return false;
        }
        if (textSize != preference.textSize) {
            return false;
        }
        if (typeFace != preference.typeFace) {
            return false;
        }
        if (defaultQuality != preference.defaultQuality) {
            return false;
        }
        if (defaultResizeMode != preference.defaultResizeMode) {
            return false;
        }
        if (!Intrinsics.areEqual(langCode, preference.langCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven ints in declaration order with multiplier 31, letting int overflow wrap,
        // then adds langCode's hash. For example, all ints 0 except defaultResizeMode=1, with
        // langCode "en", gives 31 + 3241 = 3272. Because equals and hashCode use the same eight
        // fields, equal instances get equal hashes.
        int result = ((((((backgroundColor * 31 + textColor) * 31 + paddingBottom) * 31 + textSize) * 31 + typeFace) * 31
                + defaultQuality) * 31 + defaultResizeMode) * 31;
        return langCode.hashCode() + result;
    }
}
