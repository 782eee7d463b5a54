// Stand-in for ExoPlayer's cast extension (not served here): the converter CastPlayer is built
// with. The stand-in CastPlayer loads nothing, so it converts nothing.
package com.google.android.exoplayer2.ext.cast;

public final class DefaultMediaItemConverter {
}
