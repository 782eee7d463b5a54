/*
 * Builds the color picker dialog binding from an inflated view tree. A static id table tells
 * mapBindings which array slot each view lands in, and the private constructor casts those slots
 * into the base class fields. Because executeBindings has nothing to bind, the rebind cycle only
 * toggles dirtyFlags. Construction and invalidateAll set it to 1 and request a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import codes.side.andcolorpicker.alpha.HSLAlphaColorPickerSeekBar;
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;
import codes.side.andcolorpicker.view.swatch.SwatchView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.obritec.android.R;

public final class ColorPickerDialogBindingImpl extends ColorPickerDialogBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;
  public ColorPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: index 0 holds the root layout and the nine ids in viewIdMap fill the rest, so a
    // new id needs both a map entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private ColorPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order; for example, the
    // saturation bar comes from slot 4 while lightness comes from slot 5.
    super(bindingComponent, root
        , (HSLAlphaColorPickerSeekBar) bindings[6]
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[9]
        , (HSLColorPickerSeekBar) bindings[3]
        , (HSLColorPickerSeekBar) bindings[5]
        , (HSLColorPickerSeekBar) bindings[4]
        , (SwatchView) bindings[2]
        );
    // views the binding keeps no field for are still cast-checked
    Flow flow = (Flow) bindings[7];
    MaterialTextView materialTextView = (MaterialTextView) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this instance from
    // the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    viewIdMap.put(R.id.materialTextView, 1);
    viewIdMap.put(R.id.swatchView, 2);
    viewIdMap.put(R.id.hueColorPickerSeekBar, 3);
    viewIdMap.put(R.id.saturationColorPickerSeekBar, 4);
    viewIdMap.put(R.id.lightnessColorPickerSeekBar, 5);
    viewIdMap.put(R.id.alphaColorPickerSeekBar, 6);
    viewIdMap.put(R.id.flow, 7);
    viewIdMap.put(R.id.buttonCancel, 8);
    viewIdMap.put(R.id.buttonOk, 9);
  }

  @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1; } requestRebind(); }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }
}
