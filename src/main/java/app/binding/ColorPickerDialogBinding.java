/*
 * Holds typed references to the views of a color picker dialog: hue, saturation and lightness HSL
 * seek bars, an alpha seek bar, a swatch view, and OK and Cancel buttons. A concrete subclass
 * locates these views and hands them to the constructor, which stores each one in a final field.
 * The class declares no binding variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import codes.side.andcolorpicker.alpha.HSLAlphaColorPickerSeekBar;
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;
import codes.side.andcolorpicker.view.swatch.SwatchView;

import com.google.android.material.button.MaterialButton;

public abstract class ColorPickerDialogBinding extends ViewDataBinding {
  /**
   * Zero, matching the 0 passed to the super constructor, so the binding observes no fields and
   * only exposes its views.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final HSLAlphaColorPickerSeekBar alphaColorPickerSeekBar;

  public final MaterialButton buttonCancel;

  public final MaterialButton buttonOk;

  public final HSLColorPickerSeekBar hueColorPickerSeekBar;

  public final HSLColorPickerSeekBar lightnessColorPickerSeekBar;

  public final HSLColorPickerSeekBar saturationColorPickerSeekBar;

  public final SwatchView swatchView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ColorPickerDialogBinding(Object _bindingComponent, View _root,
      HSLAlphaColorPickerSeekBar alphaColorPickerSeekBar, MaterialButton buttonCancel,
      MaterialButton buttonOk, HSLColorPickerSeekBar hueColorPickerSeekBar,
      HSLColorPickerSeekBar lightnessColorPickerSeekBar,
      HSLColorPickerSeekBar saturationColorPickerSeekBar, SwatchView swatchView) {
    super(_bindingComponent, _root, 0);
    this.alphaColorPickerSeekBar = alphaColorPickerSeekBar;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.hueColorPickerSeekBar = hueColorPickerSeekBar;
    this.lightnessColorPickerSeekBar = lightnessColorPickerSeekBar;
    this.saturationColorPickerSeekBar = saturationColorPickerSeekBar;
    this.swatchView = swatchView;
  }
}
