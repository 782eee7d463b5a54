package codes.side.andcolorpicker.group;

import codes.side.andcolorpicker.model.Color;
import codes.side.andcolorpicker.view.picker.ColorSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the colour-picker library's picker group (codes.side:andcolorpicker, not served
 * here): a colour set on one picker is set on the others and handed to the listeners.
 */
public final class PickerGroup<C extends Color> {
    /** The pickers. */
    public final List<ColorSeekBar> v = new ArrayList<>();
    /** The listeners. */
    public final List<ColorSeekBar.DefaultOnColorPickListener> w = new ArrayList<>();

    /** A colour picked on [picker]. */
    public void p(ColorSeekBar picker, Color color) {
        for (ColorSeekBar other : v) {
            if (other != picker) other.pickedColor = color;
        }
        for (ColorSeekBar.DefaultOnColorPickListener listener : w) {
            listener.onColorPicked(picker, color, 0);
        }
    }
}
