package app.episodelist.coroutine;

import android.view.View;

import com.obritec.domain.model.Episode;

/**
 * An episode row's taps: the row goes to the holder's listener, the download button to its
 * download handler. A holder with no bound episode ignores the tap.
 */
final class EpisodeRowClick implements View.OnClickListener {
    private final EpisodeAdapter.EpisodeViewHolder holder;
    private final boolean download;

    EpisodeRowClick(EpisodeAdapter.EpisodeViewHolder holder, boolean download) {
        this.holder = holder;
        this.download = download;
    }

    @Override
    public void onClick(View view) {
        Episode episode = (Episode) holder.item;
        if (episode == null) {
            return;
        }
        if (download) {
            holder.onDownloadClickListener.invoke(episode);
        } else {
            holder.listener.accept(episode);
        }
    }
}
