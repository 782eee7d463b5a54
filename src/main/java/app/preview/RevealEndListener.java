/*
 * Ends the morph step that comes before a circular reveal. It clears isCircleAnimating, makes the
 * morph view fully opaque again and starts revealCircle on the owning animator.
 */
package app.preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

public final class RevealEndListener extends AnimatorListenerAdapter {

    public final View morphView;
    public final View overlayView;
    public final FrameLayout layout;

    public final PreviewSeekBarAnimator owner;

    public RevealEndListener(View morphView, View overlayView, FrameLayout layout, PreviewSeekBarAnimator owner) {
        this.owner = owner;
        this.morphView = morphView;
        this.layout = layout;
        this.overlayView = overlayView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);

        this.owner.isCircleAnimating = false;

        this.morphView.setAlpha(1);

        // createCircularReveal throws IllegalStateException on a detached view, so the reveal is
        // skipped if the frame has left the window meanwhile.
        if(layout.isAttachedToWindow()) {
            owner.revealCircle(layout, morphView, overlayView);
        }
    }
}
