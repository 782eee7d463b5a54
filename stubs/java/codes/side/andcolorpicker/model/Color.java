package codes.side.andcolorpicker.model;

/**
 * Stands in for the colour-picker library's colour (codes.side:andcolorpicker, not served here):
 * a colour of one colour space, named by its key.
 */
public abstract class Color {
    /** The colour space's key. */
    public final ColorKey w;

    protected Color(ColorKey key) {
        this.w = key;
    }

    public ColorKey space() {
        return w;
    }
}
