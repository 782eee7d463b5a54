/*
 * Callback that the Hilt subtitle fragment casts its component to and calls once on first attach.
 */
package app.ui.subtitles;

public interface SubtitleSelectCallback {

    void onSubtitleSelectDismissed();
}
