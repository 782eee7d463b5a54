/*
 * Routes view clicks to one of nine actions, picked by the kind given at construction, and casts
 * the target object to the type that kind expects. Kinds 0 to 7 finish screens, clear or mask text
 * fields, toggle the orientation lock, dismiss dialogs or navigate up. Any other kind hands the
 * click to ClickTarget. If a kind is paired with a target of the wrong type, the
 * ClassCastException is thrown on click, not at construction.
 */
package app.interstitial;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.dorvobex.interstitial.InterstitialActivity;

import com.obritec.android.ui.player.PlayerActivity;
import com.obritec.android.ui.settings.picker.ColorPickerDialog;
import com.obritec.android.ui.subtitleselect.SubtitleSelectFragment;
import com.obritec.android.ui.trailer.TrailerActivity;

import com.obritec.exoplayer.ExoPlayerFragment;

import widget.ClickTarget;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity interstitial = (InterstitialActivity) this.target;
                // The result code is set before finish so that the launching activity receives it.
                interstitial.setResult(5678);
                interstitial.finish();
                break;

            case 1:
                ia.f_2 clearDelegate = (ia.f_2) this.target;
                EditText editText = clearDelegate.e;
                // With no field attached, neither the clear nor the follow-up call runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                }
                break;

            case 2:
                // Toggles password masking while keeping the cursor position.
                ia.v_2 toggleDelegate = (ia.v_2) this.target;
                TextView passwordField = toggleDelegate.f;
                if (passwordField != null) {
                    // getSelectionEnd returns -1 when there is no selection, and in that case
                    // setSelection below is skipped.
                    int selectionEnd = passwordField.getSelectionEnd();
                    TextView current = toggleDelegate.f;
                    // The field counts as masked when its current transformation is a
                    // PasswordTransformationMethod. The switch sets null to show plain text, or
                    // the password method to hide it.
                    boolean masked = current != null
                            && current.getTransformationMethod() instanceof PasswordTransformationMethod;
                    toggleDelegate.f.setTransformationMethod(masked ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }
                    toggleDelegate.q();
                }
                break;

            case 3:
                Activity player = (PlayerActivity) this.target;
                // Flips between SCREEN_ORIENTATION_LOCKED and UNSPECIFIED. Any other requested
                // value, such as PORTRAIT, becomes LOCKED on the first click, and the next click
                // releases it.
                player.setRequestedOrientation(
                        player.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LOCKED
                                ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                : ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                break;

            case 4:
                ColorPickerDialog dialog = (ColorPickerDialog) this.target;
                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // throws once the host's state has been saved.
                dialog.dismissAllowingStateLoss();
                break;

            case 5:
                // Pops the current destination from the navigation stack of the subtitle selection
                // fragment.
                androidx.navigation.fragment.FragmentKt.findNavController((SubtitleSelectFragment) this.target).navigateUp();
                break;

            case 6:
                Activity trailer = (TrailerActivity) this.target;
                trailer.finish();
                break;

            case 7:
                ((ExoPlayerFragment) this.target).dialog.dismiss();
                break;

            // Every kind outside 0 to 7, negatives included, lands here, so the target must then
            // be a ClickTarget.
            default:
                ClickTarget.onViewClicked((ClickTarget) this.target, view);
                break;
        }
    }
}
