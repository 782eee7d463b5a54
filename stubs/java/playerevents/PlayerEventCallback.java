// Stand-in for the YouTube Android Player API's PlayerStateChangeListener (that jar is on no
// registry): the callback run on a player state event.
package playerevents;

public abstract class PlayerEventCallback {
    public abstract void onPlayerEvent();
}
