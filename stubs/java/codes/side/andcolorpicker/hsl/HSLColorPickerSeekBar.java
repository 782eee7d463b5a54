package codes.side.andcolorpicker.hsl;

import android.content.Context;
import android.util.AttributeSet;

import codes.side.andcolorpicker.model.IntegerHSLColor;
import codes.side.andcolorpicker.view.picker.ColorSeekBar;

/**
 * Stands in for the colour-picker library's HSL seek bar (codes.side:andcolorpicker, not served
 * here): a plain SeekBar that keeps the colour it is set to, so the colour dialog hands it back.
 */
public class HSLColorPickerSeekBar extends ColorSeekBar<IntegerHSLColor> {
    public HSLColorPickerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, new IntegerHSLColor());
    }
}
