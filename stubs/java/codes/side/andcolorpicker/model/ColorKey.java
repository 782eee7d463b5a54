package codes.side.andcolorpicker.model;

/** Stands in for the colour-picker library's colour-space keys (codes.side:andcolorpicker, not served here). */
public enum ColorKey {
    HSL
}
