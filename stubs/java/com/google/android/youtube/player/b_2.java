// Stand-in for the YouTube Android Player API's YouTubePlayer (obfuscated b_2; that jar is on no
// registry) with its OnInitializedListener (b_3: a = success, b = failure) and Provider (d_2).
// The player itself is youtubeplayer.RemotePlayer; it plays nothing.
package com.google.android.youtube.player;

import initialization.InitializationResult;
import youtubeplayer.RemotePlayer;

public interface b_2 {
    interface b_3 {
        void a(d_2 provider, RemotePlayer player);

        void b(d_2 provider, InitializationResult result);
    }

    interface d_2 {
    }
}
