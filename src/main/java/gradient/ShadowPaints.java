/*
 * Holds the paints, a path and three alpha shades of one base color for drawing a gradient shadow.
 * setBaseColor derives the shades and can be called again to recolor. The static stop arrays are
 * shared by every instance; the buffer pair has one extra leading stop.
 */
package gradient;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
  public static final int[] colorStops = new int[3];
  public static final float[] positionStops = {
    0f, 0.5f, 1f,
  };
  public static final int[] colorStopsBuffer = new int[4];
  public static final float[] positionStopsBuffer = {
    0f, 0f, 0.5f, 1f,
  };
  public final Path path = new Path();
  public final Paint clearPaint = new Paint();
  public final Paint colorPaint = new Paint();
  public final Paint fillPaint;
  public final Paint copyPaint;
  public int lightColor;
  public int mediumColor;
  public int darkColor;

  public ShadowPaints() {
    // Runs before fillPaint is assigned, which is safe because setBaseColor only touches
    // colorPaint, and field initialisers have already created that paint.
    setBaseColor(Color.BLACK);
    clearPaint.setColor(Color.TRANSPARENT);
    fillPaint = new Paint(Paint.DITHER_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    copyPaint = new Paint(fillPaint);
  }

  public final void setBaseColor(int color) {
    // Alphas 68, 20 and 0 fade from faint to fully transparent. For black this gives 0x44000000,
    // 0x14000000 and 0x00000000.
    lightColor = ColorUtils.setAlphaComponent(color, 68);
    mediumColor = ColorUtils.setAlphaComponent(color, 20);
    darkColor = ColorUtils.setAlphaComponent(color, 0);
    colorPaint.setColor(lightColor);
  }
}
