/*
 * Reacts to the player controller showing or hiding. On each change it builds a
 * BufferingPositionUpdater holding the new visibility, the binding and the activity. It passes
 * that updater, together with the exo_buffering id, to the activity's findViewAndConfigure. The
 * listener does no layout work itself.
 */
package app.player.collect;

import app.binding.PlayerQualityBinding;

import com.obritec.android.R;
import com.obritec.android.ui.player.PlayerActivity;
import com.obritec.exoplayer.StyledPlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class BufferingControllerVisibilityListener implements StyledPlayerView.ControllerVisibilityListener {
    public final PlayerActivity activity;
    public final PlayerQualityBinding binding;

    public BufferingControllerVisibilityListener(PlayerQualityBinding binding, PlayerActivity playerActivity) {
        this.activity = playerActivity;
        this.binding = binding;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        PlayerActivity activity = this.activity;
        PlayerQualityBinding binding = this.binding;
        int defaultIndex = PlayerActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // A new updater is built for every change so that it carries that change's visibility
        // value rather than a stale one.
        activity.findViewAndConfigure(R.id.exo_buffering, new BufferingPositionUpdater(visibility, binding, activity));
    }
}
