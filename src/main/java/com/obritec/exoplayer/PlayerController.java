package com.obritec.exoplayer;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.R;
import com.google.android.gms.cast.MediaTrack;

import java.util.Collections;
import java.util.List;

/**
 * The cast part of a StyledPlayerView's controls: the cast session's subtitle tracks, and the
 * subtitle button's action while there are any. Without cast tracks the button keeps the library's
 * own subtitle menu.
 */
public final class PlayerController {
    private final StyledPlayerView playerView;
    public List<MediaTrack> castMediaTracks = Collections.emptyList();
    @Nullable
    public View.OnClickListener onSubtitleClickListener;

    PlayerController(StyledPlayerView playerView) {
        this.playerView = playerView;
    }

    public void setCastMediaTrack(List<MediaTrack> tracks) {
        castMediaTracks = tracks;
    }

    public void setOnSubtitleClickListener(@Nullable View.OnClickListener listener) {
        onSubtitleClickListener = listener;
        View subtitleButton = playerView.findViewById(R.id.exo_subtitle);
        if (subtitleButton != null) {
            subtitleButton.setOnTouchListener(this::onSubtitleTouch);
        }
    }

    private boolean onSubtitleTouch(View button, MotionEvent event) {
        if (castMediaTracks.isEmpty() || onSubtitleClickListener == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onSubtitleClickListener.onClick(button);
        }
        return true;
    }
}
