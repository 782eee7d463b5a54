/*
 * Animates a preview frame above a seek bar; the helpers read the seek bar by casting the
 * listeners argument to ThumbSeekBar, which throws ClassCastException for any other type.
 * revealCircle opens the frame with a circular reveal from its centre while a thumb-sized morph
 * view fades out. collapseToThumb hides the frame and shrinks the morph view onto the thumb's
 * position for the current progress. The morph and overlay views are created once and found by id
 * afterwards, and the is* flags mark running phases, cleared by the animations' end listeners.
 */
package app.preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import com.obritec.android.R;

import preview.PreviewAnimationListeners;
import preview.ThumbSeekBar;

public final class PreviewSeekBarAnimator implements PreviewAnimation {

    public Animator revealAnimator;
    /**
     * Only one x animation exists at a time; animateX cancels the previous one before replacing
     * it.
     */
    public ValueAnimator moveAnimator;

    public boolean isCircleAnimating;
    public boolean isRevealing;
    public boolean isRevealRunning;
    public boolean isScaling;
    public boolean isHiding;
    public boolean isHideRunning;

    public static void tintBackground(PreviewAnimationListeners listeners, View morphView, View overlayView) {
        final int scrubber = ((ThumbSeekBar) listeners).getScrubberColor();

        // Skips re-tinting when the morph view already carries the scrubber colour; otherwise it
        // tints the morph background and fills the overlay with the same colour.
        if (morphView.getBackgroundTintList() == null || morphView.getBackgroundTintList().getDefaultColor() != scrubber) {
            final Drawable morY = morphView.getBackground();
            DrawableCompat.setTint(morY, scrubber);
            morphView.setBackground(morY);
            overlayView.setBackgroundColor(scrubber);
        }
    }

    public final void revealCircle(FrameLayout layout, View morphView, View overlayView) {
        this.isRevealRunning = true;
        // Starts from a circle as tall as the frame and ends at half its diagonal, which reaches
        // the corners: a 200x100 frame grows from radius 50 to about 111.8.
        final float startRadius = (float) layout.getHeight() / 2f;
        final float endRadius = (float) Math.hypot(
                layout.getWidth() / 2f, layout.getHeight() / 2f
        );

        this.revealAnimator = ViewAnimationUtils.createCircularReveal(
                layout, (layout.getWidth() / 2), (layout.getHeight() / 2), startRadius, endRadius
        );

        this.revealAnimator.setTarget(layout);

        this.revealAnimator.setInterpolator(new AccelerateInterpolator());

        this.revealAnimator.setDuration(125L);

        this.revealAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isRevealRunning = false;
                isRevealing = false;
                morphView.setAlpha(0);
                morphView.setVisibility(View.INVISIBLE);
            }
        });

        // The frame becomes visible right after start. The morph view fades out in 62 ms, half the
        // 125 ms reveal, and the end listener above hides it and clears both reveal flags.
        this.revealAnimator.start();

        layout.setVisibility(View.VISIBLE);
        morphView.setVisibility(View.VISIBLE);
        overlayView.setVisibility(View.INVISIBLE);

        morphView.animate().alpha(0).setDuration(62L);
    }

    public final void collapseToThumb(FrameLayout layout, PreviewAnimationListeners listeners, View overlayView, View morphView) {

        this.isScaling = true;
        overlayView.setVisibility(View.INVISIBLE);
        layout.setVisibility(View.INVISIBLE);

        morphView.setVisibility(View.VISIBLE);

        // The morph view slides in x to the thumb position for the current progress while it moves
        // in y onto the seek bar and scales to zero, all over 100 ms.
        animateX(morphView, progressToX(listeners, progressFraction(listeners)), 100L);

        final ViewPropertyAnimator ypa = morphView.animate();

        ypa.y(((View) listeners).getY() + (float) ((ThumbSeekBar) listeners).getThumbOffset())
                .scaleY(0)
                .scaleX(0)
                .setDuration(100L)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                isScaling = false;
                                isHiding = false;
                                morphView.setVisibility(View.INVISIBLE);
                            }
                        }
                ).start();
    }

    public static float getThumbCenterX(FrameLayout layout, PreviewAnimationListeners listeners) {

        final float layoutLeft = layout.getX();

        final float layoutCentre = (float) layout.getWidth() / 2f;

        // Gives the x that centres a thumb-sized view on the frame: a frame at x 100, width 300,
        // with thumb offset 40 gives 100 + 150 - 20 = 230.
        final float thumbCentre = ((ThumbSeekBar) listeners).getThumbOffset() / 2f;
        final float thumbCentreX = layoutLeft + layoutCentre - thumbCentre;

        return thumbCentreX;
    }

    public static float progressToX(PreviewAnimationListeners listeners, float animationProgress) {

        final int thumbOffset = ((ThumbSeekBar) listeners).getThumbOffset();

        final float min = (float) ((ThumbSeekBar) listeners).getLeft() + (float) thumbOffset;

        final float maxX = (float) ((ThumbSeekBar) listeners).getRight() - (float) thumbOffset;

        // Interpolates between the track ends inset by the thumb offset, then subtracts half the
        // offset to get a left edge: left 0, right 1000, offset 40 and progress 0.5 give 40 + 920
        // * 0.5 - 20 = 480.
        final float centerXIncludingOffset = min + ((maxX - min) * animationProgress);

        return centerXIncludingOffset - ((float) thumbOffset / 2f);
    }

    /** The preview controller's names for progressToX and progressFraction. */
    public static float getXWithProgress(PreviewAnimationListeners listeners, float animationProgress) {
        return progressToX(listeners, animationProgress);
    }

    public static float getProgressOffset(PreviewAnimationListeners listeners) {
        return progressFraction(listeners);
    }

    public static float progressFraction(PreviewAnimationListeners listeners) {

        // A zero max would divide by zero, so 0 is returned; otherwise progress 30 of max 120
        // gives 0.25.
        if (((ThumbSeekBar) listeners).getMax() == 0) return 0.0f;

        int progress = ((ThumbSeekBar) listeners).getProgress();
        int max = ((ThumbSeekBar) listeners).getMax();
        return (float) progress / (float) max;
    }

    public static View getOrCreateMorphView(FrameLayout layout, PreviewAnimationListeners listeners) {

        final ViewGroup parent = (ViewGroup)layout.getParent();

        // Searched for and added in the frame's parent, not the frame, so the morph view can
        // travel outside the frame to the thumb; the parent must be a ViewGroup.
        View morphView = parent.findViewById(R.id.previewSeekBarMorphViewId);

        if(morphView != null) return morphView;

        morphView = new View(layout.getContext());
        morphView.setVisibility(View.INVISIBLE);

        morphView.setBackgroundResource(R.drawable.previewseekbar_morph);

        morphView.setId(R.id.previewSeekBarMorphViewId);

        ThumbSeekBar seekBar = (ThumbSeekBar) listeners;

        parent.addView(morphView, new ViewGroup.LayoutParams(
                seekBar.getThumbOffset(), seekBar.getThumbOffset()
        ));

        return morphView;
    }

    public static View getOrCreateOverlayView(FrameLayout layout) {
        View overlayView = layout.findViewById(R.id.previewSeekBarOverlayViewId);

        if(overlayView != null) return overlayView;

        overlayView = new View(layout.getContext());

        overlayView.setVisibility(View.INVISIBLE);

        overlayView.setId(R.id.previewSeekBarOverlayViewId);

        // Fills the whole frame, so the colour that tintBackground sets covers it.
        layout.addView(overlayView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ));

        return overlayView;
    }

    public final void animateX(View view, float destX, long duration) {

        if (this.moveAnimator != null) {
            // Update listeners are removed before cancel, so the old animator stops writing x.
            this.moveAnimator.removeAllUpdateListeners();
            this.moveAnimator.cancel();
        }

        // Starts from the view's current x, so a replaced animation continues from where the last
        // one stopped.
        this.moveAnimator = ValueAnimator.ofFloat(view.getX(), destX);

        this.moveAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override public void onAnimationUpdate(final ValueAnimator animation) {
                        view.setX((Float) animation.getAnimatedValue());
                    }
                }
        );
        this.moveAnimator.setDuration(duration);
        this.moveAnimator.setInterpolator(new AccelerateInterpolator());
        this.moveAnimator.start();
    }

    public final void cancelAnimations(FrameLayout layout, View morphView, View overlayView) {
        // Listeners are dropped before each cancel so that the end callbacks set up by
        // revealCircle and collapseToThumb, which change flags and visibility, do not run.
        if (this.revealAnimator != null) {
            this.revealAnimator.removeAllListeners();
            this.revealAnimator.cancel();
            this.revealAnimator = null;
        }
        if (this.moveAnimator != null) {
            this.moveAnimator.removeAllUpdateListeners();
            this.moveAnimator.cancel();
            this.moveAnimator = null;
        }
        layout.animate().setListener(null);
        layout.animate().cancel();
        morphView.animate().setListener(null);
        morphView.animate().cancel();
        overlayView.animate().setListener(null);
        overlayView.animate().cancel();
    }
}
