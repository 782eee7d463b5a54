/*
 * Runs when a hide animation ends. It clears the animator's isHideRunning flag, then starts
 * collapseToThumb with the views captured at construction, which shrinks the morph view back onto
 * the seek bar thumb.
 */
package app.preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

import preview.PreviewAnimationListeners;

public final class HideEndListener extends AnimatorListenerAdapter {

    public final FrameLayout layout;
    public final PreviewAnimationListeners listeners;
    public final View overlayView;
    public final View morphView;

    public final PreviewSeekBarAnimator owner;

    public HideEndListener(PreviewSeekBarAnimator owner, FrameLayout layout, PreviewAnimationListeners listeners, View overlayView, View morphView) {
        this.owner = owner;
        this.layout = layout;
        this.listeners = listeners;
        this.overlayView = overlayView;
        this.morphView = morphView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Cleared before collapsing, so the flag already reads false while the collapse runs.
        this.owner.isHideRunning = false;
        this.owner.collapseToThumb(layout, listeners, overlayView, morphView);
    }
}
