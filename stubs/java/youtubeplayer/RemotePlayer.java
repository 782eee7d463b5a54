// Stand-in for the YouTube Android Player API's player implementation (that jar is on no
// registry): its service keeps the video key it is given to load or cue and plays nothing, so no
// player state changes and a state-change listener is never called.
package youtubeplayer;

import android.os.RemoteException;

import com.google.android.youtube.player.b_2;

public final class RemotePlayer implements b_2 {
    public final Service service = new Service();

    public static final class Service {
        /** The last video key loaded or cued. */
        public String videoId;

        public void loadVideo(String videoId) throws RemoteException {
            this.videoId = videoId;
        }

        public void cueVideo(String videoId) throws RemoteException {
            this.videoId = videoId;
        }

        public void setPlayerStyle(String style) throws RemoteException {
        }

        public void play() throws RemoteException {
        }

        public void setPlayerStateChangeListener(StateChangeListenerWrapper listener) throws RemoteException {
        }
    }
}
