package com.obritec.android.ui.settings.picker;

import app.binding.ColorPickerDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SwatchColorListener extends z3.a_2.a_3 {
    public final ColorPickerDialog dialog;

    @Override
    public final void n(z3.a_2 picker, x3.a_2 color, int fromUser) {
        x3.e pickedColor = (x3.e) color;
        Intrinsics.checkNotNullParameter(picker, "picker");
        Intrinsics.checkNotNullParameter(pickedColor, "color");
        ColorPickerDialogBinding binding = this.dialog.binding;
        // Only works after onCreateView has set binding; otherwise this throws.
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
