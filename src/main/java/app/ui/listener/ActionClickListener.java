package app.ui.listener;

import android.view.View;

import app.ui.dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that acts on one target, chosen by kind: 1 is the confirm dialog's negative button, which
 * runs its negative callback, if any, then dismisses the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ConfirmDialog dialog = (ConfirmDialog) target;
            Function0<Unit> onNegativeClick = dialog.onNegativeClick;
            if (onNegativeClick != null) {
                onNegativeClick.invoke();
            }
            dialog.dismiss();
        }
    }
}
