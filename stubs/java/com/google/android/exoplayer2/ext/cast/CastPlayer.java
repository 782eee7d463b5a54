// Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer:extension-cast, not served
// here): CastPlayer with only what the app calls. It never reaches a receiver: it is an empty, idle
// player that offers no command but release, so setting items, play and stop do nothing. Like the
// real one, it listens to the cast context's sessions and tells its session availability listener
// when a cast session starts or resumes (available) and when it ends (unavailable).
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CastPlayer extends SimpleBasePlayer {
    private final CastContext castContext;
    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override public void onSessionStarted(CastSession session, String sessionId) { available(true); }
        @Override public void onSessionResumed(CastSession session, boolean wasSuspended) { available(true); }
        @Override public void onSessionEnded(CastSession session, int error) { available(false); }
        @Override public void onSessionEnding(CastSession session) { }
        @Override public void onSessionResumeFailed(CastSession session, int error) { }
        @Override public void onSessionResuming(CastSession session, String sessionId) { }
        @Override public void onSessionStartFailed(CastSession session, int error) { }
        @Override public void onSessionStarting(CastSession session) { }
        @Override public void onSessionSuspended(CastSession session, int reason) { }
    };
    @Nullable
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(CastContext castContext, DefaultMediaItemConverter mediaItemConverter) {
        super(Looper.getMainLooper());
        this.castContext = castContext;
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
    }

    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    private void available(boolean available) {
        if (sessionAvailabilityListener == null) return;
        if (available) sessionAvailabilityListener.onCastSessionAvailable();
        else sessionAvailabilityListener.onCastSessionUnavailable();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        return Futures.immediateVoidFuture();
    }

    @Override
    protected State getState() {
        return new State.Builder().setAvailableCommands(new Commands.Builder().add(COMMAND_RELEASE).build()).build();
    }
}
