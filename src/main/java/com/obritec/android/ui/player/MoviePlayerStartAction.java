/*
 * Same check-then-start behaviour as MoviePlayerResumeAction, for the same activity type. The
 * player's media item count decides it: with items it calls prepare then play, and with none the
 * no-sources toast appears. The player is left as it was in that case.
 */
package com.obritec.android.ui.player;

import android.widget.Toast;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MoviePlayerStartAction extends Lambda implements Function0 {
    public final MoviePlayerActivity activity;

    public MoviePlayerStartAction(MoviePlayerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int i = MoviePlayerActivity.INITIAL_INDEX;
        // Zero media items means nothing is prepared or played; only the toast tells the user why
        // playback did not begin.
        if (activity.getActivePlayer().getMediaItemCount() > 0) {
            // prepare must come before play so the player has loaded its media when playback is
            // requested.
            this.activity.getActivePlayer().prepare();
            this.activity.getActivePlayer().play();
        } else {
            Toast.makeText(
              activity,
              com.obritec.android.R.string.msg_no_playable_sources,
              Toast.LENGTH_SHORT
            ).show();
        }
        return Unit.INSTANCE;
    }
}
