/*
 * Single-method callback for a playback step that takes no input and returns nothing.
 */
package app.player.collect;

public interface PlaybackAction {

    void execute();
}
