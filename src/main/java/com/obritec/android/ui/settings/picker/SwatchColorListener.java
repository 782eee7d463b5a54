/*
 * Mirrors each color picked in ColorPickerDialog's picker group onto the dialog's swatch view,
 * reading the binding from the dialog at call time.
 */
package com.obritec.android.ui.settings.picker;

import app.binding.ColorPickerDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SwatchColorListener extends codes.side.andcolorpicker.view.picker.ColorSeekBar.DefaultOnColorPickListener {
    public final ColorPickerDialog dialog;

    @Override
    public final void onColorPicked(codes.side.andcolorpicker.view.picker.ColorSeekBar picker, codes.side.andcolorpicker.model.Color color, int fromUser) {
        // The cast runs before the null checks, so a color that is not an IntegerHSLColor fails
        // with ClassCastException, while a null color passes the cast and fails the check.
        codes.side.andcolorpicker.model.IntegerHSLColor pickedColor = (codes.side.andcolorpicker.model.IntegerHSLColor) color;
        Intrinsics.checkNotNullParameter(picker, "picker");
        Intrinsics.checkNotNullParameter(pickedColor, "color");
        ColorPickerDialogBinding binding = this.dialog.binding;
        if (binding != null) {
            binding.swatchView.setSwatchColor(pickedColor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public SwatchColorListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }
}
