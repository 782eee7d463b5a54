package codes.side.andcolorpicker.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import codes.side.andcolorpicker.group.PickerGroup;
import codes.side.andcolorpicker.model.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the colour-picker library's seek bar (codes.side:andcolorpicker, not served here):
 * a plain SeekBar that keeps the colour it is set to and hands it to its groups.
 */
public class ColorSeekBar<C extends Color> extends SeekBar {
    /** The groups this picker belongs to. */
    public final List<PickerGroup> A = new ArrayList<>();
    public Color pickedColor;

    public ColorSeekBar(Context context, AttributeSet attrs, C initial) {
        super(context, attrs);
        this.pickedColor = initial;
    }

    @SuppressWarnings("unchecked")
    public C getPickedColor() {
        return (C) pickedColor;
    }

    public void setPickedColor(C color) {
        this.pickedColor = color;
        for (PickerGroup group : A) {
            group.p(this, color);
        }
    }

    public abstract static class DefaultOnColorPickListener {
        public void onColorPicked(ColorSeekBar picker, Color color, int value) {
        }
    }
}
