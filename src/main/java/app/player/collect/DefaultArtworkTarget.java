/*
 * Coil image target that installs a loaded drawable as the player view's default artwork. Start
 * and error callbacks do nothing, so after a failed load the player keeps whatever artwork it
 * already had.
 */
package app.player.collect;

import android.graphics.drawable.Drawable;

import com.obritec.exoplayer.StyledPlayerView;

public final class DefaultArtworkTarget implements coil.target.Target {
    public final StyledPlayerView playerView;

    public DefaultArtworkTarget(StyledPlayerView styledPlayerView) {
        this.playerView = styledPlayerView;
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        this.playerView.setDefaultArtwork(drawable);
    }

    @Override
    public final void onStart(Drawable drawable) {
    }

    @Override
    public final void onError(Drawable drawable) {
    }
}
