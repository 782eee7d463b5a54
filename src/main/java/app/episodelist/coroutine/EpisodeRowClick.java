package app.episodelist.coroutine;

import android.view.View;

import com.obritec.domain.model.Episode;

/**
 * An episode row's tap goes to the holder's listener. A holder with no bound episode ignores the
 * tap.
 */
final class EpisodeRowClick implements View.OnClickListener {
    private final EpisodeAdapter.EpisodeViewHolder holder;

    EpisodeRowClick(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Episode episode = (Episode) holder.item;
        if (episode == null) {
            return;
        }
        holder.listener.accept(episode);
    }
}
