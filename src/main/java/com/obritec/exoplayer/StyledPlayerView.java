package com.obritec.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * The app's player view: the library's styled player view under the app's own name, so layouts and
 * listeners name one class.
 */
public class StyledPlayerView extends com.google.android.exoplayer2.ui.StyledPlayerView {

    private final PlayerController controller = new PlayerController(this);

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True while the controller should stay up: auto-show is on and the player has something
     * loaded that is idle, ended or paused, or there is no player at all.
     */
    public boolean shouldShowControllerIndefinitely() {
        Player player = getPlayer();
        if (player == null) {
            return true;
        }
        int playbackState = player.getPlaybackState();
        return getControllerAutoShow()
                && !player.getCurrentTimeline().isEmpty()
                && (playbackState == Player.STATE_IDLE
                || playbackState == Player.STATE_ENDED
                || !player.getPlayWhenReady());
    }

    /** Shows the controller, with no hide timeout when showIndefinitely is true. */
    public void showController(boolean showIndefinitely) {
        StyledPlayerControlView controller = findViewById(R.id.exo_controller);
        if (!getUseController() || controller == null) {
            return;
        }
        controller.setShowTimeoutMs(showIndefinitely ? 0 : getControllerShowTimeoutMs());
        controller.show();
    }

    /** The cast part of this view's controls. */
    public PlayerController getController() {
        return controller;
    }
}
