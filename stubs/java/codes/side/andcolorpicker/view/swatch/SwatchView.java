package codes.side.andcolorpicker.view.swatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for the colour-picker library's swatch (codes.side:andcolorpicker, not served here):
 * a plain View, so the colour dialog's layout inflates and its binding compiles.
 */
public class SwatchView extends View {
    public SwatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
