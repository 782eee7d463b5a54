package app.settings;

import android.view.View;

import com.obritec.android.ui.settings.picker.ColorPickerDialog;

/** The colour dialog's cancel (kind 4 of app.interstitial.ClickHandler): closes it, handing nothing back. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ColorPickerDialog dialog;

    public ClickHandler(int kind, ColorPickerDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
