/*
 * Cues a fixed video on a remote player each time a player event reaches this callback, and
 * rethrows remote failures as RuntimeRemoteException.
 */
package trailer;

import android.os.RemoteException;

import playerevents.PlayerEventCallback;

import remote.RuntimeRemoteException;

import youtubeplayer.RemotePlayer;

public final class VideoCueTask extends PlayerEventCallback {

    /**
     * Stored with a wider type but set from a RemotePlayer, which onPlayerEvent casts it back to.
     */
    public final com.google.android.youtube.player.b_2 player;
    public final String videoId;

    public VideoCueTask(RemotePlayer player, String videoId) {
        this.player = player;
        this.videoId = videoId;
    }

    @Override
    public final void onPlayerEvent() {
        com.google.android.youtube.player.b_2 player = this.player;
        String videoId = this.videoId;

        RemotePlayer remotePlayer = (RemotePlayer) player;
        remotePlayer.getClass();
        try {
            remotePlayer.service.cueVideo(videoId);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
