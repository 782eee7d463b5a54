package codes.side.andcolorpicker.hsl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stands in for the colour-picker library's HSL seek bar (codes.side:andcolorpicker, not served
 * here): a plain SeekBar, so the colour dialog's layout inflates and its binding compiles.
 */
public class HSLColorPickerSeekBar extends SeekBar {
    public HSLColorPickerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
