/*
 * Mutable settings bundle of two colors, a bottom padding, a text size, a FontStyle, a default
 * VideoQuality, a resize-mode int and a language code. The no-argument and int constructors both
 * reach the full constructor with fixed defaults. All fields are public and non-final, so callers
 * adjust a default instance in place. equals and hashCode cover every field, so a change made
 * while the object is stored in a hash-based collection changes its hash.
 */
package app.model;

import filter.FontStyle;
import filter.VideoQuality;

public final class GeneralConfig {
    public int backgroundColor;
    public int textColor;
    public int paddingBottom;
    public int textSize;
    public FontStyle typeFace;
    public VideoQuality defaultQuality;
    public int defaultResizeMode;
    public String langCode;

    @Override
    public String toString() {
        return "GeneralConfig(backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", paddingBottom=" + this.paddingBottom + ", textSize=" + this.textSize + ", typeFace=" + this.typeFace + ", defaultQuality=" + this.defaultQuality + ", defaultResizeMode=" + this.defaultResizeMode + ", langCode=" + this.langCode + ')';
    }

    /**
     * Delegates to the int constructor, which supplies the defaults.
     */
    public GeneralConfig() {
        this(0);
    }

    /**
     * The int argument is never read; every call yields backgroundColor 0, textColor -1,
     * paddingBottom 16, textSize 22, FontStyle.DEFAULT, VideoQuality.AUTO, resize mode 0 and an
     * empty langCode.
     */
    public GeneralConfig(int mask) {
        this(0, -1, 16, 22, FontStyle.DEFAULT, VideoQuality.AUTO, 0, "");
    }

    public GeneralConfig(int backgroundColor, int textColor, int paddingBottom, int textSize, FontStyle typeFace, VideoQuality defaultQuality, int defaultResizeMode, String langCode) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.paddingBottom = paddingBottom;
        this.textSize = textSize;
        this.typeFace = typeFace;
        this.defaultQuality = defaultQuality;
        this.defaultResizeMode = defaultResizeMode;
        this.langCode = langCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GeneralConfig))
            return false;
        GeneralConfig that = (GeneralConfig) other;
        if (this.backgroundColor != that.backgroundColor)
            return false;
        if (this.textColor != that.textColor)
            return false;
        if (this.paddingBottom != that.paddingBottom)
            return false;
        if (this.textSize != that.textSize)
            return false;
        if (this.typeFace != that.typeFace)
            return false;
        if (this.defaultQuality != that.defaultQuality)
            return false;
        if (this.defaultResizeMode != that.defaultResizeMode)
            return false;
        if (!java.util.Objects.equals(this.langCode, that.langCode))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Chains all eight fields with 31 in declaration order; typeFace, defaultQuality and
        // langCode must be non-null here, although equals accepts null for them.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * this.backgroundColor + this.textColor) + this.paddingBottom) + this.textSize) + this.typeFace.hashCode()) + this.defaultQuality.hashCode()) + this.defaultResizeMode) + this.langCode.hashCode();
    }
}
