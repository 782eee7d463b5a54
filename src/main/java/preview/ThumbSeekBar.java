package preview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.ui.R;

/**
 * The player's time bar with preview thumbnails: it keeps the position, duration and scrubber
 * colour it was given, which the preview animation reads back, and while it is scrubbed the
 * preview frame (PreviewThumbController) follows the position.
 */
public class ThumbSeekBar extends DefaultTimeBar implements PreviewAnimationListeners {

    private int scrubberColor;
    private final int thumbOffset;
    private long position;
    private long duration;
    public PreviewImageLoader previewLoader;
    @Nullable
    private PreviewThumbController previewController;

    public ThumbSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = DEFAULT_SCRUBBER_COLOR;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DefaultTimeBar, 0, 0);
            try {
                color = a.getColor(R.styleable.DefaultTimeBar_scrubber_color, DEFAULT_SCRUBBER_COLOR);
            } finally {
                a.recycle();
            }
        }
        this.scrubberColor = color;
        // Half the dragged scrubber: the thumb's centre sits this far inside the bar's ends.
        this.thumbOffset = (int) (DEFAULT_SCRUBBER_DRAGGED_SIZE_DP * context.getResources().getDisplayMetrics().density / 2);
        addListener(new PreviewScrub());
    }

    @Override
    public void setScrubberColor(int scrubberColor) {
        super.setScrubberColor(scrubberColor);
        this.scrubberColor = scrubberColor;
    }

    @Override
    public void setPosition(long position) {
        super.setPosition(position);
        this.position = position;
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        this.duration = duration;
    }

    public int getScrubberColor() {
        return scrubberColor;
    }

    public int getThumbOffset() {
        return thumbOffset;
    }

    public int getMax() {
        return (int) duration;
    }

    public int getProgress() {
        return (int) position;
    }

    public void setPreviewLoader(PreviewImageLoader previewLoader) {
        this.previewLoader = previewLoader;
        if (previewController != null) previewController.previewHandler = previewLoader;
    }

    /**
     * The controller of the preview frame, the parent of the player's imagePreview; none while the
     * screen has no such frame.
     */
    @Nullable
    public PreviewThumbController previewController() {
        if (previewController == null) {
            View image = getRootView().findViewById(com.obritec.android.R.id.imagePreview);
            if (image == null || !(image.getParent() instanceof FrameLayout)) return null;
            previewController = new PreviewThumbController(this);
            previewController.thumb = (FrameLayout) image.getParent();
            previewController.enabled = true;
            previewController.animateOnShow = true;
            previewController.previewHandler = previewLoader;
        }
        return previewController;
    }

    /** While scrubbing, the preview frame follows the position; it goes away when scrubbing stops. */
    private final class PreviewScrub implements TimeBar.OnScrubListener {
        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            onScrubMove(timeBar, position);
        }

        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            PreviewThumbController controller = previewController();
            if (controller != null) controller.updateThumbPosition((int) position, true);
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            PreviewThumbController controller = previewController();
            if (controller == null) return;
            controller.thumb.setVisibility(View.INVISIBLE);
            controller.revealed = false;
            controller.animationStarted = false;
        }
    }
}
