/*
 * Serializable value describing a button's text, target URL and two optional colors. Equality and
 * hashing cover all four fields.
 */
package app.interstitial;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialButton implements Serializable {
    public final String text;
    public final String targetUrl;
    public final String textColor;
    public final String backgroundColor;

    // Bits 4 and 8 of defaults reset the text and background colors to null; the target URL is never set.
    public InterstitialButton(String text, String textColor, String backgroundColor, int defaults) {
        // Example: defaults 12 (4 | 8) nulls both colors, defaults 4 nulls only the text color,
        // and 0 keeps both arguments. Other bits have no effect here.
        String resolvedTextColor = (defaults & 4) != 0 ? null : textColor;
        String resolvedBackgroundColor = (defaults & 8) != 0 ? null : backgroundColor;
        this.text = text;
        this.targetUrl = null;
        this.textColor = resolvedTextColor;
        this.backgroundColor = resolvedBackgroundColor;
    }

    @Override
    public String toString(){
        return "InterstitialButton(" +
                "text=" + text +
                ", targetUrl=" + targetUrl +
                ", textColor=" + textColor +
                ", backgroundColor=" + backgroundColor +
                ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof InterstitialButton))
            return false;
        InterstitialButton other = (InterstitialButton) obj;

        // Nullable fields compare equal when both sides are null, so two buttons with the same
        // text and no colors are equal.
        return Intrinsics.areEqual(this.text, other.text) &&
                Intrinsics.areEqual(targetUrl, other.targetUrl) &&
                Intrinsics.areEqual(textColor, other.textColor) &&
                Intrinsics.areEqual(backgroundColor, other.backgroundColor);
    }

    @Override
    public int hashCode(){
        // text must be non-null or this throws NullPointerException; the other three fields hash
        // null as 0. Example: text "a" with all other fields null gives 97*31 = 3007, then 3007*31
        // = 93217, then 93217*31 = 2889727.
        int result = text.hashCode() * 31;
        result = (result + (targetUrl == null ? 0 : targetUrl.hashCode())) * 31;
        result = (result + (textColor == null ? 0 : textColor.hashCode())) * 31;
        result = result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        return result;
    }
}
