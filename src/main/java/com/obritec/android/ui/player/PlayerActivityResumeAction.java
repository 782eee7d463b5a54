/*
 * Wraps a PlayerActivity in a no-argument function that starts its active player. The player's
 * media item count decides the path: prepare followed by play when items exist, otherwise a short
 * no-sources toast. The player stays untouched then.
 */
package com.obritec.android.ui.player;

import android.widget.Toast;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PlayerActivityResumeAction extends Lambda implements Function0 {
    public final PlayerActivity activity;

    public PlayerActivityResumeAction(PlayerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int i = PlayerActivity.DEFAULT_INDEX;
        // With zero media items nothing is prepared or played, so calling this before items are
        // added only shows the toast.
        if (activity.getActivePlayer().getMediaItemCount() > 0) {
            // prepare precedes play so the player loads its media before playback is requested.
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
