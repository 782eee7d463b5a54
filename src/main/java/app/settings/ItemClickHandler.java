package app.settings;

import android.view.View;

import app.binding.ColorPickerDialogBinding;
import app.deviceinfo.AppUtilsKt;

import codes.side.andcolorpicker.converter.ColorConverterHub;
import codes.side.andcolorpicker.model.IntegerHSLColor;

import com.obritec.android.ui.settings.picker.ColorPickerDialog;

/**
 * The colour dialog's OK (kind 6 of app.movie.ui.ItemClickHandler): hands the picked colour back to
 * the screen below under the arguments' result key, then closes the dialog.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final int classId;
    public final ColorPickerDialog dialog;
    public final ColorPickerDialogBinding binding;

    public ItemClickHandler(int classId, ColorPickerDialog dialog, ColorPickerDialogBinding binding) {
        this.classId = classId;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        String resultKey = ((ColorPickerArgs) dialog.viewModel.getValue()).resultKey;
        IntegerHSLColor pickedColor = binding.hueColorPickerSeekBar.getPickedColor();
        AppUtilsKt.putSavedState(dialog, resultKey, ColorConverterHub.forSpace(pickedColor.space()).toColorInt(pickedColor));
        dialog.dismissAllowingStateLoss();
    }
}
