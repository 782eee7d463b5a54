package com.obritec.data.model.preference;

import android.support.v4.media.d_2;

import androidx.fragment.app.f1_2;

import jg.i_2;

import kf.j_2;
import kf.o_2;

/**
 * Fields are public and mutable, so changing one after the object is used as a hash key changes
 * its hashCode.
 */
@o_2(generateAdapter = true)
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
        // Lists all eight fields in declaration order.
        return f1_2.i(d_2.h("GeneralPreference(backgroundColor=").append(backgroundColor).append(", textColor=").append(textColor)
                .append(", paddingBottom=").append(paddingBottom).append(", textSize=").append(textSize).append(", typeFace=").append(typeFace)
                .append(", defaultQuality=").append(defaultQuality).append(", defaultResizeMode=").append(defaultResizeMode).append(", langCode="),
                langCode, ')');
    }

    public GeneralPreference(@j_2(name = "backgroundColor") int backgroundColor, @j_2(name = "textColor") int textColor,
            @j_2(name = "paddingBottom") int paddingBottom, @j_2(name = "textSize") int textSize, @j_2(name = "typeFace") int typeFace,
            @j_2(name = "defaultQuality") int defaultQuality, @j_2(name = "defaultResizeMode") int defaultResizeMode,
            @j_2(name = "langCode") String langCode) {
        // langCode must be non-null, since hashCode dereferences it.
        i_2.f(langCode, "langCode");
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
     * Builds a new instance from the arguments only and leaves this object unchanged.
     */
    public final GeneralPreference copy(@j_2(name = "backgroundColor") int backgroundColor, @j_2(name = "textColor") int textColor,
            @j_2(name = "paddingBottom") int paddingBottom, @j_2(name = "textSize") int textSize, @j_2(name = "typeFace") int typeFace,
            @j_2(name = "defaultQuality") int defaultQuality, @j_2(name = "defaultResizeMode") int defaultResizeMode,
            @j_2(name = "langCode") String langCode) {
        i_2.f(langCode, "langCode");
        return new GeneralPreference(backgroundColor, textColor, paddingBottom, textSize, typeFace, defaultQuality,
                defaultResizeMode, langCode);
    }

    @Override
    public final boolean equals(Object other) {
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
        if (!i_2.a(langCode, preference.langCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold with int wraparound. With backgroundColor=1 and the other
        // ints 0, the result is 31^7 = 27512614111, which wraps to 1742810335.
        int result = ((((((backgroundColor * 31 + textColor) * 31 + paddingBottom) * 31 + textSize) * 31 + typeFace) * 31
                + defaultQuality) * 31 + defaultResizeMode) * 31;
        // langCode is added unmultiplied, and a null langCode throws here.
        return langCode.hashCode() + result;
    }
}
