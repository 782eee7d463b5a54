// Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer:extension-cast, not served
// here): CastPlayer with only what the app calls. It never reaches a receiver: it is an empty, idle
// player that offers no commands, so setting items, play, stop and release do nothing, and the
// session availability listener is kept but never called.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;

public final class CastPlayer extends SimpleBasePlayer {
    @Nullable
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(CastContext castContext, DefaultMediaItemConverter mediaItemConverter) {
        super(Looper.getMainLooper());
    }

    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    @Override
    protected State getState() {
        return new State.Builder().build();
    }
}
