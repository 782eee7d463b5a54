package codes.side.andcolorpicker.model;

/**
 * Stands in for the colour-picker library's HSL colour (codes.side:andcolorpicker, not served
 * here): hue 0-360, saturation and lightness 0-100, alpha 0-255.
 */
public final class IntegerHSLColor extends Color {
    public int hue;
    public int saturation;
    public int lightness;
    public int alpha = 255;

    public IntegerHSLColor() {
        super(ColorKey.HSL);
    }
}
