/*
 * Positions a preview thumbnail frame over a seek bar's progress point, shows it with either a
 * circular morph animation or a plain reveal, and loads a preview image for the current position.
 * All of this runs through updateThumbPosition, which reads and updates the controller's flags
 * (enabled, animateOnShow, revealed, animationStarted) along with the animation flags held by the
 * animator helper. The seek bar must be both a ThumbSeekBar and a View, the helper must be a
 * PreviewSeekBarAnimator, and the image handler must be a ThumbnailPreviewLoader, because the
 * method casts each of them to those types. Listeners are told about the reveal and about each
 * position update.
 */
package preview;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obritec.android.ui.player.MoviePlayerActivity;
import com.obritec.android.ui.player.PlayerActivity;
import com.obritec.domain.model.EpisodeSource;

import coil.ImageLoader;
import coil.Coil;

import coil.request.ImageRequest;

import java.util.ArrayList;

import loaders.ThumbnailPreviewLoader;

import app.preview.PreviewAnimation;
import app.preview.PreviewSeekBarAnimator;
import app.preview.RevealEndListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.text.StringsKt;

import coil.transition.Transition;

public final class PreviewThumbController {

    /**
     * Set to a PreviewSeekBarAnimator in the constructor; updateThumbPosition casts it to that
     * type to read and set its animation flags, so another PreviewAnimation here would fail there.
     */
    public PreviewAnimation animatorHelper;
    public FrameLayout thumb;
    /**
     * Typed as the listener interface but cast to ThumbSeekBar and to View in updateThumbPosition,
     * so the object passed in must be both.
     */
    public PreviewAnimationListeners seekBar;
    /**
     * Optional; when null no preview image is requested. When set it must be a
     * ThumbnailPreviewLoader, the type the load step casts it to.
     */
    public PreviewImageLoader previewHandler;
    /**
     * False by default, so updateThumbPosition returns at once until this is set to true.
     */
    public boolean enabled;
    public boolean animateOnShow;
    public boolean useCircularReveal;
    public boolean initialized;
    /**
     * Set by the reveal step; the image load step waits for it to be true.
     */
    public boolean revealed;
    /**
     * Guards the reveal step so that it starts on only one call until this flag is cleared again.
     */
    public boolean animationStarted;
    /**
     * Raw lists whose elements are cast to OnProgressListener and OnRevealedListener when
     * iterated, so any other element type throws ClassCastException there.
     */
    public ArrayList progressListeners = new ArrayList<>();
    public ArrayList revealListeners = new ArrayList<>();

    /**
     * Circular reveal is on by default, while enabled and animateOnShow stay false until set.
     */
    public PreviewThumbController(PreviewAnimationListeners seekBar) {
        this.useCircularReveal = true;
        this.initialized = true;
        this.animatorHelper = (PreviewAnimation) (new PreviewSeekBarAnimator());
        this.seekBar = seekBar;
    }

    /**
     * Moves the thumb to the x matching progress, keeps a running morph view in step, starts the
     * reveal on the first qualifying call, notifies progress listeners, then requests the preview
     * image. zombieProof must be true for the reveal to start.
     */
    public final void updateThumbPosition(int progress, boolean zombieProof) {
        if (!this.enabled) {
            return;
        }

        ThumbSeekBar thumbSeekBar = (ThumbSeekBar) this.seekBar;
        int thumbWidth = thumbSeekBar.getMax();
        float x;

        int thumbWDiv2;
        // A max of zero would divide by zero, so the thumb is pinned at x 0.
        if (thumbWidth == 0) {
            x = 0.0f;
        } else {
            // Center the thumb over the progress position, kept inside the parent's bounds
            ViewGroup thumbParent = (ViewGroup) this.thumb.getParent();
            FrameLayout thumbView = this.thumb;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) thumbView.getLayoutParams();
            // The thumb's layout left edge; setX moves the view by translation, so this stays
            // fixed and serves as the left limit.
            float minX = (float) thumb.getLeft();
            // Right limit for the thumb's right edge: parent width minus its right padding and the
            // thumb's right margin.
            float maxX = (float) (thumbParent.getWidth() - thumbParent.getPaddingRight() - layoutParams.rightMargin);
            float reducer = (float) ((ThumbSeekBar) this.seekBar).getThumbOffset();
            float seekBarLeft = (float) ((View) this.seekBar).getLeft();
            float seekbarRight = (float) ((View) this.seekBar).getRight();
            // The track starts one thumb offset in from the seek bar's left edge and ends one
            // thumb offset before its right edge.
            float seekBarCenterTemp = seekBarLeft + reducer;

            float nextX = (float) progress / (float) thumbWidth;

            thumbWDiv2 = this.thumb.getWidth();

            // Centres the thumb on the progress fraction of the track. E.g. left 100, offset 20,
            // right 500, progress 50 of max 100, thumb width 80: start 120, span 500 - 20 - 120 =
            // 360, x = 120 + 0.5 * 360 - 40 = 260.
            x = (seekBarCenterTemp + (nextX * (seekbarRight - reducer - seekBarCenterTemp)) - (float) thumbWDiv2 / 2.0F);

            thumbWDiv2 = this.thumb.getWidth();

            float maxWidth = x + (float) thumbWDiv2;
            // Inside bounds x is truncated to a whole pixel; past the left it is pinned to minX;
            // past the right its right edge is placed at maxX, e.g. maxX 400 with width 80 gives
            // 320.
            if (x >= minX && maxWidth <= maxX) {
                x = (float) ((int) x);
            } else if (x < minX) {
                x = minX;
            } else {
                thumbWDiv2 = this.thumb.getWidth();
                x = maxX - (float) thumbWDiv2;
            }
        }

        this.thumb.setX(x);
        if (this.useCircularReveal) {
            PreviewAnimation animation = this.animatorHelper;
            PreviewSeekBarAnimator thumbSeekBar1 = (PreviewSeekBarAnimator) animation;
            FrameLayout thumbFrame = this.thumb;
            PreviewAnimationListeners thumbSeekBar2 = this.seekBar;
            // While a reveal morph is scaling or growing, the morph view follows the thumb: to the
            // thumb centre during the circle animation, otherwise to the progress position.
            if (thumbSeekBar1.isScaling || thumbSeekBar1.isCircleAnimating) {
                View morphView = PreviewSeekBarAnimator.getOrCreateMorphView(thumbFrame, thumbSeekBar2);
                if (thumbSeekBar1.isCircleAnimating) {
                    x = PreviewSeekBarAnimator.getThumbCenterX(thumbFrame, thumbSeekBar2);
                } else {
                    x = PreviewSeekBarAnimator.getXWithProgress(thumbSeekBar2, PreviewSeekBarAnimator.getProgressOffset(thumbSeekBar2));
                }

                // Any pending move animation is stopped and its update listeners removed first, so
                // it cannot overwrite the x set directly below.
                ValueAnimator moveAnimator = thumbSeekBar1.moveAnimator;
                if (moveAnimator != null) {
                    moveAnimator.removeAllUpdateListeners();
                    thumbSeekBar1.moveAnimator.cancel();
                }

                morphView.setX(x);
            }
        }

        // Reveal needs animateOnShow and a true zombieProof; animationStarted is set before it so
        // later calls do not start it again.
        if (!this.animationStarted && zombieProof && this.animateOnShow) {
            this.animationStarted = true;
            if (!this.revealed && this.enabled && this.animateOnShow) {
                if (this.useCircularReveal) {
                    PreviewSeekBarAnimator seekBarAnimator = (PreviewSeekBarAnimator) this.animatorHelper;
                    FrameLayout revealThumb = this.thumb;
                    ThumbSeekBar previewSeekBar = (ThumbSeekBar) this.seekBar;
                    // Skipped when max is zero or a reveal is already running; revealed and the
                    // reveal listeners below are still updated in that case.
                    if (previewSeekBar.getMax() != 0 && !seekBarAnimator.isRevealing) {
                        seekBarAnimator.isHiding = false;
                        seekBarAnimator.isRevealing = true;
                        View overlayView = PreviewSeekBarAnimator.getOrCreateOverlayView(revealThumb);
                        View morphView = PreviewSeekBarAnimator.getOrCreateMorphView(revealThumb, previewSeekBar);
                        // Stops running animations on the thumb, overlay and morph view before the
                        // new reveal sets their state.
                        seekBarAnimator.cancelAnimations(revealThumb, overlayView, morphView);
                        // With no scaling or hide running, the morph view starts as a zero-size
                        // dot at the progress position and grows over the thumb; otherwise both
                        // flags are cleared and revealCircle takes over from the current state.
                        if (!seekBarAnimator.isScaling && !seekBarAnimator.isHideRunning) {
                            PreviewSeekBarAnimator.tintBackground(previewSeekBar, morphView, overlayView);
                            morphView.setY(previewSeekBar.getY() + previewSeekBar.getThumbOffset());
                            morphView.setX(PreviewSeekBarAnimator.getXWithProgress(previewSeekBar, PreviewSeekBarAnimator.getProgressOffset(previewSeekBar)));
                            morphView.setScaleX(0.0F);
                            morphView.setScaleY(0.0F);
                            morphView.setAlpha(1.0F);
                            seekBarAnimator.isCircleAnimating = true;

                            // Scale that makes the morph view as tall as the thumb, e.g. thumb
                            // height 120 over a morph layout height of 40 gives 3.
                            float scale = (float) revealThumb.getHeight() / (float) morphView.getLayoutParams().height;

                            // Thumb and overlay stay hidden while the morph view animates;
                            // RevealEndListener is handed both along with the morph view for the
                            // end of the animation.
                            overlayView.setVisibility(View.INVISIBLE);
                            revealThumb.setVisibility(View.INVISIBLE);

                            morphView.setVisibility(View.VISIBLE);

                            seekBarAnimator.animateX(morphView, PreviewSeekBarAnimator.getThumbCenterX(revealThumb, previewSeekBar), 100L);

                            ViewPropertyAnimator morphAnimator = morphView.animate();
                            float thumbY = revealThumb.getY();

                            // Over 100 ms the morph view's centre moves to the thumb's vertical
                            // centre as it scales up, while animateX above moves it to the thumb's
                            // horizontal centre.
                            morphAnimator.y((int) (revealThumb.getHeight() / 2.0F + thumbY) - morphView.getHeight() / 2.0F).scaleY(scale)
                                    .scaleX(scale).setDuration(100L).setInterpolator(new AccelerateInterpolator())
                                    .setListener(new RevealEndListener(overlayView, morphView, revealThumb, seekBarAnimator)).start();
                        } else {
                            seekBarAnimator.isScaling = false;
                            seekBarAnimator.isHideRunning = false;
                            seekBarAnimator.revealCircle(revealThumb, overlayView, morphView);
                        }
                    }
                } else {
                    // Without circular reveal the helper views are hidden, their animations
                    // cancelled and the thumb simply shown.
                    PreviewSeekBarAnimator seekBarAnimator = (PreviewSeekBarAnimator) this.animatorHelper;
                    FrameLayout revealThumb = this.thumb;
                    PreviewAnimationListeners previewSeekBar = this.seekBar;
                    View overlayView = PreviewSeekBarAnimator.getOrCreateOverlayView(revealThumb);
                    View morphView = PreviewSeekBarAnimator.getOrCreateMorphView(revealThumb, previewSeekBar);
                    overlayView.setVisibility(View.INVISIBLE);
                    morphView.setVisibility(View.INVISIBLE);
                    seekBarAnimator.cancelAnimations(revealThumb, overlayView, morphView);
                    this.thumb.setVisibility(View.VISIBLE);
                }

                this.revealed = true;

                for (PreviewAnimationListeners.OnRevealedListener listener : (ArrayList<PreviewAnimationListeners.OnRevealedListener>) this.revealListeners) {
                    listener.onRevealed();
                }
            }
        }

        // Progress listeners get onUpdate on every call that passes the enabled check, whether or
        // not a reveal happened.
        for (PreviewAnimationListeners.OnProgressListener listener : (ArrayList<PreviewAnimationListeners.OnProgressListener>) this.progressListeners) {
            listener.onUpdate();
        }

        PreviewImageLoader handler = this.previewHandler;
        // Images load only after the reveal and only when a handler is set.
        if (handler != null && this.revealed) {
            long position = progress;
            ((ThumbSeekBar) this.seekBar).getMax();

            // Load the preview image for the current position
            ThumbnailPreviewLoader activityKt = (ThumbnailPreviewLoader) handler;

            // typeid 1 reads the source from a MoviePlayerActivity view model and any other value
            // from a PlayerActivity; apart from that both branches do the same.
            switch (activityKt.typeid) {
                case 1: {
                    MoviePlayerActivity activity = (MoviePlayerActivity) activityKt.clazz;
                    ObjectRef prevIndex = (ObjectRef) activityKt.arg;
                    ImageView imageView = (ImageView) activityKt.ivobj;

                    EpisodeSource source = activity.getViewModel().getCurrentSource();
                    // No source or a zero index length means there are no preview images, so
                    // nothing is requested.
                    if (source == null || source.previewIndexLength == 0) {
                        break;
                    }
                    // The index is progress divided by 10000, left-padded with zeros to
                    // previewIndexLength; e.g. progress 25000 with length 3 gives 002.
                    String previewIndex = StringsKt.padStart(String.valueOf(position / 10000L), source.previewIndexLength, '0');
                    // prevIndex holds the last requested index, so moves within the same bucket do
                    // not start another request.
                    if (!Intrinsics.areEqual(prevIndex.element, previewIndex)) {
                        prevIndex.element = previewIndex;
                        String previewUrl = source.previewBaseUrl + "/preview-" + previewIndex + ".jpg";

                        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                        builder.data(previewUrl);
                        builder.target(imageView);
                        builder.placeholder((android.graphics.drawable.Drawable) null);
                        // No placeholder and no transition, so the new image replaces the old one
                        // without an animated change.
                        builder.transitionFactory(Transition.Factory.NONE);
                        imageLoader.enqueue(builder.build());
                    }
                    break;
                }
                default: {
                    PlayerActivity activity = (PlayerActivity) activityKt.clazz;
                    ObjectRef prevIndex = (ObjectRef) activityKt.arg;
                    ImageView imageView = (ImageView) activityKt.ivobj;

                    EpisodeSource source = activity.getViewModel().episodeSource;
                    if (source == null || source.previewIndexLength == 0) {
                        break;
                    }
                    String previewIndex = StringsKt.padStart(String.valueOf(position / 10000L), source.previewIndexLength, '0');
                    if (!Intrinsics.areEqual(prevIndex.element, previewIndex)) {
                        prevIndex.element = previewIndex;
                        String previewUrl = source.previewBaseUrl + "/preview-" + previewIndex + ".jpg";

                        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                        builder.data(previewUrl);
                        builder.target(imageView);
                        builder.placeholder((android.graphics.drawable.Drawable) null);
                        builder.transitionFactory(Transition.Factory.NONE);
                        imageLoader.enqueue(builder.build());
                    }
                    break;
                }
            }
        }
    }
}
