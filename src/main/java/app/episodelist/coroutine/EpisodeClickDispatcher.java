/*
 * Provides a single `View.OnClickListener` for several screens. The constructor's `action` picks
 * how `target` is cast and what a click does. The actions are: episode row, reveal the quality
 * layout, close the player, unlock quality, choose a player option, or delegate to `ClickHandler`.
 * A target whose type does not match its action fails with `ClassCastException` on click.
 */
package app.episodelist.coroutine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlayerBaseBinding;
import app.binding.PlayerQualityBinding;
import app.common.ClickHandler;

import com.obritec.android.ui.player.PlayerActivity;
import com.obritec.domain.model.Episode;
import com.obritec.exoplayer.ExoPlayerFragment;

/* Shared click listener; the action index selects which target and handler apply. */
public final class EpisodeClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public EpisodeClickDispatcher(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.target;
            Episode episode = (Episode) episodeViewHolder.item;
            // The holder's item is null until bound, so early clicks do nothing.
            if (episode != null) {
                episodeViewHolder.listener.accept(episode);
            }
        } else if (i == 1) {
            PlayerBaseBinding playerBaseBinding = (PlayerBaseBinding) this.target;
            View view2 = playerBaseBinding.layoutQuality;
            view2.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            PlayerActivity playerActivity = (PlayerActivity) this.target;
            playerActivity.finish();
        } else if (i == 3) {
            PlayerQualityBinding playerQualityBinding = (PlayerQualityBinding) this.target;
            // Marks quality as unlocked and clears the loading state in one click.
            playerQualityBinding.setUnlocked(Boolean.TRUE);
            playerQualityBinding.setLoading(Boolean.FALSE);
        } else if (i == 4) {
            ExoPlayerFragment.OptionHolder optionHolder = (ExoPlayerFragment.OptionHolder) this.target;
            ExoPlayerFragment exoPlayerFragment = optionHolder.fragment;
            // Position 0 shows the first options adapter and 1 shows the second. Any other value,
            // including `RecyclerView.NO_POSITION` (-1), dismisses the dialog instead.
            int c = optionHolder.getBindingAdapterPosition();
            RecyclerView.Adapter adapter = null;
            if (c == 0) {
                adapter = exoPlayerFragment.firstOptionAdapter;
            } else if (c != 1) {
                exoPlayerFragment.optionsDialog.dismiss();
                return;
            } else {
                adapter = exoPlayerFragment.secondOptionAdapter;
            }
            exoPlayerFragment.showAdapter(adapter);
        } else {
            // Every action above 4 falls through to the generic handler with the clicked view.
            ClickHandler.handleClick((ClickHandler) this.target, view);
        }
    }
}
