package codes.side.andcolorpicker.view.swatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import codes.side.andcolorpicker.converter.ColorConverterHub;
import codes.side.andcolorpicker.model.Color;

/**
 * Stands in for the colour-picker library's swatch (codes.side:andcolorpicker, not served here):
 * a plain View filled with the colour it is set to.
 */
public class SwatchView extends View {
    public SwatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwatchColor(Color color) {
        setBackgroundColor(ColorConverterHub.forSpace(color.space()).toColorInt(color));
    }
}
