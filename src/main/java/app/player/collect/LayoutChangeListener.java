/*
 * One-shot layout listener. On the first layout change it unregisters itself, then checks whether
 * the player view's resize mode is 0 and, if so, reads the measured height of the view that
 * changed. Because it unregisters before doing anything else, later layout passes never reach it.
 */
package app.player.collect;

import android.view.View;

import app.binding.PlayerQualityBinding;

import com.obritec.android.ui.player.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final PlayerActivity activity;
    public final PlayerQualityBinding binding;

    public LayoutChangeListener(PlayerQualityBinding binding, PlayerActivity playerActivity) {
        this.binding = binding;
        this.activity = playerActivity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only reacts to the first layout pass
        view.removeOnLayoutChangeListener(this);
        // Mode 0 is the same value that the resize-mode updaters map to the enter-fullscreen icon.
        if (this.binding.playerView.getResizeMode() == 0) {
            PlayerActivity playerActivity = this.activity;
            int measuredHeight = view.getMeasuredHeight();
            int defaultIndex = PlayerActivity.DEFAULT_INDEX;
            playerActivity.getClass();
        }
    }
}
