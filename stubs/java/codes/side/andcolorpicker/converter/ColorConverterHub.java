/*
 * Converts between an integer HSL colour and an ARGB int through AndroidX ColorUtils, scaling
 * saturation and lightness between 0-100 and fractions and keeping alpha apart.
 */
package codes.side.andcolorpicker.converter;

import codes.side.andcolorpicker.model.Color;
import codes.side.andcolorpicker.model.ColorKey;
import codes.side.andcolorpicker.model.IntegerHSLColor;

/**
 * Stands in for the colour-picker library's converter registry (codes.side:andcolorpicker, not
 * served here): the HSL converter between a colour and an ARGB int.
 */
public final class ColorConverterHub {
    private static final HslConverter HSL = new HslConverter();

    public static HslConverter forSpace(ColorKey key) {
        return HSL;
    }

    public static final class HslConverter {
        public int toColorInt(Color color) {
            IntegerHSLColor c = (IntegerHSLColor) color;
            float[] hsl = {c.hue, c.saturation / 100f, c.lightness / 100f};
            return androidx.core.graphics.ColorUtils.setAlphaComponent(androidx.core.graphics.ColorUtils.HSLToColor(hsl), c.alpha);
        }

        public void setFromColorInt(Color color, int value) {
            IntegerHSLColor c = (IntegerHSLColor) color;
            float[] hsl = new float[3];
            androidx.core.graphics.ColorUtils.colorToHSL(value, hsl);
            c.hue = Math.round(hsl[0]);
            c.saturation = Math.round(hsl[1] * 100);
            c.lightness = Math.round(hsl[2] * 100);
            c.alpha = android.graphics.Color.alpha(value);
        }
    }
}
