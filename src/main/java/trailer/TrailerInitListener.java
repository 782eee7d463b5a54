/*
 * Starts a trailer once a remote player is handed over: it loads the stored video, sets the
 * minimal player style, plays it, and registers a VideoCueTask for state changes. Any failure
 * along that path finishes the activity.
 */
package trailer;

import android.os.RemoteException;

import com.obritec.android.ui.trailer.TrailerActivity;

import initialization.InitializationResult;

import remote.RuntimeRemoteException;

import kotlin.jvm.internal.Intrinsics;

import youtubeplayer.RemotePlayer;
import youtubeplayer.StateChangeListenerWrapper;

public final class TrailerInitListener implements com.google.android.youtube.player.b_2.b_3 {
    public final String videoId;
    public final TrailerActivity activity;

    public TrailerInitListener(String videoId, TrailerActivity activity) {
        this.videoId = videoId;
        this.activity = activity;
    }

    @Override
    public final void a(com.google.android.youtube.player.b_2.d_2 provider, RemotePlayer player) {
        // Null arguments throw here, outside the try, so they do not lead to finishing the
        // activity.
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(player, "player");

        try {

            // Each remote call wraps RemoteException in RuntimeRemoteException, which the outer
            // catch receives, so the first failing step skips the rest.
            String videoId = this.videoId;
            try {
                player.service.loadVideo(videoId);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            try {
                player.service.setPlayerStyle("MINIMAL");
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            try {
                player.service.play();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            // The task cues the same video id whenever the wrapped listener reports an event.
            VideoCueTask cueTask = new VideoCueTask(player, this.videoId);
            try {
                player.service.setPlayerStateChangeListener(new StateChangeListenerWrapper(cueTask));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

        } catch (Exception e) {
            // Any exception during setup closes the trailer screen instead of leaving a
            // half-started player.
            this.activity.finish();
        }
    }

    @Override
    public final void b(com.google.android.youtube.player.b_2.d_2 provider, InitializationResult result) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
