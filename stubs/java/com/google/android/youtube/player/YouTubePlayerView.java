package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import youtubeplayer.RemotePlayer;

/**
 * Stands in for the YouTube Android Player API's player view (that jar is on no registry): an
 * empty FrameLayout, so the trailer layout inflates and its binding compiles. Initialising through
 * {@link #x} hands the listener a player at once, which takes the video key and plays nothing.
 */
public class YouTubePlayerView extends FrameLayout implements b_2.d_2 {
    public final Initializer x = new Initializer();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view's initialisation: a(view, developer key, listener). */
    public static final class Initializer {
        /** The player handed to the last listener, or null before initialising. */
        public RemotePlayer player;

        public void a(YouTubePlayerView view, String developerKey, b_2.b_3 listener) {
            player = new RemotePlayer();
            listener.a(view, player);
        }
    }
}
