package com.obritec.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's player view: the library's styled player view under the app's own name, so layouts and
 * listeners name one class.
 */
public class StyledPlayerView extends com.google.android.exoplayer2.ui.StyledPlayerView {

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
