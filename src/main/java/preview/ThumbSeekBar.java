package preview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.R;

/**
 * The player's time bar with preview thumbnails: it keeps the position, duration and scrubber
 * colour it was given, which the preview animation reads back.
 */
public class ThumbSeekBar extends DefaultTimeBar implements PreviewAnimationListeners {

    private int scrubberColor;
    private final int thumbOffset;
    private long position;
    private long duration;
    public PreviewImageLoader previewLoader;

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
    }
}
