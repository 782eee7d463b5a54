package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the YouTube Android Player API's player view (that jar is on no registry): an
 * empty FrameLayout, so the trailer layout inflates and its binding compiles. It plays nothing.
 */
public class YouTubePlayerView extends FrameLayout {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
