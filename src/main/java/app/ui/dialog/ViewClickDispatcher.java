/*
 * Click listener shared by several screens: the type given at construction picks which cast is
 * applied to target and what the click does, from dismissing dialogs and snackbars to player
 * controls and track selection. type and target must agree, or the click fails with
 * ClassCastException. Any type other than 0 to 7 falls to the default branch.
 */
package app.ui.dialog;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.obritec.android.R;
import com.obritec.android.ui.player.MoviePlayerActivity;
import com.obritec.android.ui.player.PlayerActivity;
import com.obritec.domain.model.Episode;
import com.obritec.exoplayer.ExoPlayerFragment;

import app.episodelist.coroutine.EpisodeAdapter;
import app.binding.PlayerQualityBinding;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import com.google.android.exoplayer2.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Routes a click to one of several targets, chosen by type.
public final class ViewClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ViewClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            // The dialog is dismissed after the callback runs, and also when onPositiveClick is
            // null.
            case 0: {
                final ConfirmDialog dialog = ((ConfirmDialog) target);
                Function0<Unit> onPositiveClick = dialog.onPositiveClick;
                if (onPositiveClick != null) {
                    onPositiveClick.invoke();
                }
                dialog.dismiss();
                return;
            }
            case 1: {

                final BaseTransientBottomBar snackbar = ((Snackbar) target);

                snackbar.dismiss();
                return;
            }
            // A holder with no episode bound ignores the click; otherwise the episode goes to
            // onDownloadClickListener.
            case 2: {
                final EpisodeAdapter.EpisodeViewHolder holder = ((EpisodeAdapter.EpisodeViewHolder) target);

                Object item = holder.episode;
                if (item != null) {
                    Episode episode = (Episode) item;

                    holder.onDownloadClickListener.invoke(episode);
                }
                return;
            }
            case 3: {
                final MoviePlayerActivity activity = ((MoviePlayerActivity) target);
                activity.finish();
                return;
            }
            case 4: {
                final PlayerActivity activity = ((PlayerActivity) target);
                activity.resetPlayback();
                return;
            }
            case 5: {

                // Unlocks the player: controller input is re-enabled and the unlock button hidden.
                final app.binding.PlayerQualityBinding binding = ((app.binding.PlayerQualityBinding) target);

                binding.playerView.setUseController(true);
                binding.buttonUnlock.setVisibility(View.GONE);
                return;
            }
            case 6: {
                ExoPlayerFragment.onButtonClick((ExoPlayerFragment) target);
                return;
            }
            case 7: {

                final ExoPlayerFragment.AutoQualitySelector selector = ((ExoPlayerFragment.AutoQualitySelector) target);

                // With no player the click does nothing, and the settings window stays open.
                Player player = selector.fragment.player;
                if (player != null) {
                    TrackSelectionParameters trackParams = player.getTrackSelectionParameters();
                    // Removes every override for track type 1 and re-enables that type; row 1 of
                    // the settings list then shows the auto label before the window closes.
                    TrackSelectionParameters trackParamsWithCustomValue = trackParams.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build();
                    selector.fragment.player.setTrackSelectionParameters(trackParamsWithCustomValue);

                    selector.fragment.settingsAdapter.subTexts[1] = selector.fragment.getResources().getString(R.string.exo_track_selection_auto);
                    selector.fragment.settingsWindow.dismiss();
                }
                return;
            }
            default: {

                final ExoPlayerFragment.ManualQualitySelector selector = ((ExoPlayerFragment.ManualQualitySelector) target);

                Player player = selector.fragment.player;
                if (player != null) {
                    TrackSelectionParameters trackParams = player.getTrackSelectionParameters();
                    // Clears the type-3 overrides and ignores every text selection flag except
                    // SELECTION_FLAG_FORCED, then closes the settings window; unlike the branch
                    // above, no subtext is updated.
                    TrackSelectionParameters trackParamsWithCustomValue = trackParams.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(~com.google.android.exoplayer2.C.SELECTION_FLAG_FORCED).build();
                    selector.fragment.player.setTrackSelectionParameters(trackParamsWithCustomValue);
                    selector.fragment.settingsWindow.dismiss();
                }
                return;
            }
        }
    }
}
