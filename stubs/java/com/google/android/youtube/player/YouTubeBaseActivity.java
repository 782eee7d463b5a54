// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (that jar is on no registry):
// a plain Activity, the base of the trailer screen.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
