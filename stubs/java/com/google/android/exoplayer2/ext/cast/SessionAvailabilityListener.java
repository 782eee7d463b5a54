// Stand-in for ExoPlayer's cast extension (not served here): the listener CastPlayer tells when a
// cast session becomes available or unavailable.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
