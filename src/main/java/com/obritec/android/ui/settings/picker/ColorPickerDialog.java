/*
 * Shows a full-screen color picker dialog made of hue, saturation, lightness and alpha seek bars
 * joined in one picker group, with a swatch that follows the picked color. onCreateDialog clears
 * the window background and makes the window fill the screen, and onCreateView inflates the
 * binding. onViewCreated needs that binding: it wires the group, the swatch listener and the OK
 * and Cancel buttons, then on its first call seeds the color from the ColorPickerArgs navigation
 * argument. onResume reapplies the full-screen layout.
 */
package com.obritec.android.ui.settings.picker;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.movie.ui.ItemClickHandler;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavArgsLazy;

import app.settings.ColorPickerArgs;

import app.settings.ClickHandler;

import codes.side.andcolorpicker.alpha.HSLAlphaColorPickerSeekBar;
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import com.obritec.android.R;

import app.binding.ColorPickerDialogBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import kotlin.Lazy;

public final class ColorPickerDialog extends DialogFragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set in onCreateView; onViewCreated and SwatchColorListener throw
     * UninitializedPropertyAccessException if they run while it is still null.
     */
    public ColorPickerDialogBinding binding;
    /**
     * Built on the first getValue in onViewCreated and reused afterwards, so a later view creation
     * adds the same SwatchColorListener to its new group.
     */
    public final Lazy listener  = kotlin.LazyKt.lazy(new Function0(){
        @Override
        public final Object invoke() {
            return new SwatchColorListener(ColorPickerDialog.this);
        }
    });
    /**
     * Lazily builds ColorPickerArgs from the fragment's arguments through ArgumentsProducer; first
     * access throws IllegalStateException if the dialog has no arguments.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ColorPickerArgs.class), new ArgumentsProducer(this));
    /**
     * Cleared the first time onViewCreated seeds the argument color, so later onViewCreated calls
     * on the same fragment instance do not apply that color again.
     */
    public boolean needsInitialColor = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = ColorPickerDialogBinding.LOCAL_FIELD_COUNT;
        // attachToRoot is false because the returned root is handed back to the fragment, which
        // attaches it itself.
        ColorPickerDialogBinding colorPickerDialogBinding = (ColorPickerDialogBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_color_picker, container, false, null);
        Intrinsics.checkNotNullExpressionValue(colorPickerDialogBinding, "it");
        this.binding = colorPickerDialogBinding;
        View view = colorPickerDialogBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, contai…lso { binding = it }.root");
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for width and height, so the dialog fills the screen; this
                // runs on every resume as well as in onCreateDialog.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ColorPickerDialogBinding colorPickerDialogBinding = this.binding;
        codes.side.andcolorpicker.group.PickerGroup colorPickerGroup;
        codes.side.andcolorpicker.model.IntegerHSLColor initialColor;
        codes.side.andcolorpicker.view.picker.ColorSeekBar firstPicker;
        if (colorPickerDialogBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // A fresh group is made for each view, so bars from an earlier view are not carried
            // over.
            colorPickerGroup = new codes.side.andcolorpicker.group.PickerGroup<>();
            HSLColorPickerSeekBar hSLColorPickerSeekBar = colorPickerDialogBinding.hueColorPickerSeekBar;
            Intrinsics.checkNotNullExpressionValue(hSLColorPickerSeekBar, "hueColorPickerSeekBar");
            HSLColorPickerSeekBar hSLColorPickerSeekBar2 = colorPickerDialogBinding.saturationColorPickerSeekBar;
            Intrinsics.checkNotNullExpressionValue(hSLColorPickerSeekBar2, "saturationColorPickerSeekBar");
            HSLColorPickerSeekBar hSLColorPickerSeekBar3 = colorPickerDialogBinding.lightnessColorPickerSeekBar;
            Intrinsics.checkNotNullExpressionValue(hSLColorPickerSeekBar3, "lightnessColorPickerSeekBar");
            HSLAlphaColorPickerSeekBar hSLAlphaColorPickerSeekBar = colorPickerDialogBinding.alphaColorPickerSeekBar;
            Intrinsics.checkNotNullExpressionValue(hSLAlphaColorPickerSeekBar, "alphaColorPickerSeekBar");
            Iterator pickerIterator = ((List) kotlin.collections.CollectionsKt.listOf(hSLColorPickerSeekBar, hSLColorPickerSeekBar2, hSLColorPickerSeekBar3, hSLAlphaColorPickerSeekBar)).iterator();

            // Register every seek bar with the group so they stay in sync
            while(pickerIterator.hasNext()) {
                codes.side.andcolorpicker.view.picker.ColorSeekBar colorPicker = (codes.side.andcolorpicker.view.picker.ColorSeekBar)pickerIterator.next();
                Intrinsics.checkNotNullParameter(colorPicker, "picker");
                colorPicker.A.add(colorPickerGroup);
                colorPickerGroup.v.add(colorPicker);
                colorPickerGroup.p(colorPicker, colorPicker.getPickedColor());
            }

            // listener.getValue() creates the SwatchColorListener on first use; it is registered
            // only after all four bars have been added.
            colorPickerGroup.w.add(listener.getValue());
            colorPickerDialogBinding.buttonCancel.setOnClickListener(new ClickHandler(4, this));
            colorPickerDialogBinding.buttonOk.setOnClickListener(new ItemClickHandler(6, this, colorPickerDialogBinding));
            if (this.needsInitialColor) {
                this.needsInitialColor = false;
                initialColor = new codes.side.andcolorpicker.model.IntegerHSLColor();
                // The color int from the navigation arguments is converted, by the converter for
                // the HSL color's space, into initialColor's components.
                int color = ((ColorPickerArgs)this.viewModel.getValue()).color;
                codes.side.andcolorpicker.converter.ColorConverterHub.forSpace(initialColor.space()).setFromColorInt(initialColor, color);
                Iterable ColorPickerDialog = colorPickerGroup.v;
                Intrinsics.checkNotNullParameter(ColorPickerDialog, "<this>");
                List listPickers;
                // Takes the first picker, reading index 0 when the collection is a List and using
                // the iterator otherwise; an empty collection gives null, and then only the swatch
                // is set.
                if (ColorPickerDialog instanceof List) {
                    listPickers = (List)ColorPickerDialog;
                    firstPicker = (codes.side.andcolorpicker.view.picker.ColorSeekBar) (!listPickers.isEmpty() ? listPickers.get(0) : null);
                } else {
                    Iterator iterator = ColorPickerDialog.iterator();
                    firstPicker = !iterator.hasNext() ? null : (codes.side.andcolorpicker.view.picker.ColorSeekBar) iterator.next();
                }

                if (firstPicker != null) {
                    // Only this one picker receives the color directly.
                    firstPicker.setPickedColor(initialColor);
                }

                // The swatch is painted here directly instead of waiting for a pick callback to
                // reach SwatchColorListener.
                colorPickerDialogBinding.swatchView.setSwatchColor(initialColor);
            }

        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, replacing the window's default background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        window = dialog.getWindow();
        if (window != null) {
            // Same MATCH_PARENT layout as in onResume, set here while the dialog is being created.
            window.setLayout(-1, -1);
        }

        return dialog;
    }
}
