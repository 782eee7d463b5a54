/*
 * Brings a resize button in line with the player view's current resize mode. It maps the mode to a
 * label string, picks an enter- or exit-fullscreen icon, and applies both only when the given view
 * is a MaterialButton. The mode is read when the updater is invoked, so calling it after a mode
 * change shows the new state.
 */
package app.player.collect;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;
import com.obritec.android.ui.player.PlayerActivity;
import com.obritec.exoplayer.StyledPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResizeModeButtonUpdater extends Lambda implements Function1 {
    public final PlayerActivity activity;

    public final StyledPlayerView playerView;

    public ResizeModeButtonUpdater(StyledPlayerView styledPlayerView, PlayerActivity activity) {
        super(1);
        this.playerView = styledPlayerView;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        View v = (View) p1;
        Intrinsics.checkNotNullParameter(v, "it");
        // Mode 1 gives the width label, 2 the height label, 3 fill and 4 zoom. Any other value, 0
        // included, gives the generic resize label.
        int resizeMode = playerView.getResizeMode();
        int labelRes;
        if (resizeMode != 1) {
            if (resizeMode != 2) {
                if (resizeMode != 3) {
                    if (resizeMode != 4) {
                        labelRes = R.string.label_resize;
                    } else {
                        labelRes = R.string.label_mode_zoom;
                    }
                } else {
                    labelRes = R.string.label_mode_fill;
                }
            } else {
                labelRes = R.string.label_mode_height;
            }
        } else {
            labelRes = R.string.label_mode_width;
        }
        // The icon depends only on whether the mode is 0. Mode 0 shows enter-fullscreen and every
        // other mode shows exit, so mode 3 pairs the fill label with the exit icon.
        @DrawableRes int iconRes = playerView.getResizeMode() == 0
                ? R.drawable.exo_ic_fullscreen_enter
                : R.drawable.exo_icon_fullscreen_exit;
        // Any other view type is left unchanged, and the call still returns Unit.
        if (v instanceof MaterialButton) {
            ((MaterialButton) v).setText(activity.getString(labelRes));
            ((MaterialButton) v).setIconResource(iconRes);
        }
        return Unit.INSTANCE;
    }
}
