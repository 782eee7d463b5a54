package codes.side.andcolorpicker.alpha;

import android.content.Context;
import android.util.AttributeSet;

import codes.side.andcolorpicker.model.IntegerHSLColor;
import codes.side.andcolorpicker.view.picker.ColorSeekBar;

/**
 * Stands in for the colour-picker library's alpha seek bar (codes.side:andcolorpicker, not served
 * here): a plain SeekBar that keeps the colour it is set to, like the HSL bars.
 */
public class HSLAlphaColorPickerSeekBar extends ColorSeekBar<IntegerHSLColor> {
    public HSLAlphaColorPickerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, new IntegerHSLColor());
    }
}
