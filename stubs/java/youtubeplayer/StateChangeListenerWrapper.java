// Stand-in for the YouTube Android Player API's wrapper of a player state-change listener (that
// jar is on no registry): the stand-in player reports no state change, so the callback never runs.
package youtubeplayer;

import playerevents.PlayerEventCallback;

public final class StateChangeListenerWrapper {
    public StateChangeListenerWrapper(PlayerEventCallback callback) {
    }
}
