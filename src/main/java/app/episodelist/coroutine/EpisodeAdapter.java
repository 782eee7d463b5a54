/*
 * Backs a `RecyclerView` of episodes. Rows come from `item_episode`. Each view holder keeps the
 * row callback and the download function. Tapping a row sends its bound Episode to the callback.
 * `diffCallback` lets list updates keep rows whose id is unchanged.
 */
package app.episodelist.coroutine;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;

import app.binding.AbstractEpisodeItemBinding;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.ValueCallback;
import app.ui.base.ValueViewHolder;
import app.ui.dialog.ViewClickDispatcher;

import com.obritec.android.R;
import com.obritec.domain.model.Episode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeAdapter extends BaseListAdapter<Episode, EpisodeAdapter.EpisodeViewHolder> {
    public final Function1<Episode, Unit> onDownloadClick;
    public final ValueCallback<Episode> listener;

    @Override
    public final BindingViewHolder createHolder(LayoutInflater inflater, android.view.ViewGroup recyclerView) {
        // Inflated with attach false; the `RecyclerView` adds the row itself.
        AbstractEpisodeItemBinding inflate = (AbstractEpisodeItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_episode, recyclerView, false, null);
        return new EpisodeViewHolder(inflate, this.listener, this.onDownloadClick);
    }

    /**
     * Overload for the concrete listener classes, chosen when callers pass exactly these types;
     * stores them like the generic constructor does.
     */
    public EpisodeAdapter(EpisodeActionListener episodeActionListener, EpisodeSelectAction episodeSelectAction) {
        super(diffCallback);
        this.listener = episodeActionListener;
        this.onDownloadClick = episodeSelectAction;
    }

    /** The episode list's own row and download actions. */
    public EpisodeAdapter(ValueCallback<Episode> listener, Function1<Episode, Unit> onDownloadClick) {
        super(diffCallback);
        this.listener = listener;
        this.onDownloadClick = onDownloadClick;
    }

    /**
     * Items match by id, contents by `equals`. For example, two episodes with id 5 but different
     * fields count as the same row with changed content, so the row is rebound, not removed and
     * reinserted.
     */
    public static final DiffUtil.ItemCallback<Episode> diffCallback = new DiffUtil.ItemCallback<Episode>() {
        @Override
        public final boolean areItemsTheSame(Episode episode, Episode episode2) {
            if (episode.id == episode2.id) {
                return true;
            }
            return false;
        }

        @Override
        public final boolean areContentsTheSame(Episode episode, Episode episode2) {
            // `Intrinsics.areEqual` is a null-tolerant `equals`.
            return Intrinsics.areEqual((Object) episode, (Object) episode2);
        }
    };

    public static final class EpisodeViewHolder extends ValueViewHolder {
        public final AbstractEpisodeItemBinding binding;
        public final ValueCallback<Episode> listener;
        public final Function1<Episode, Unit> onDownloadClickListener;
        /** The bound episode, which the download button reads. */
        public Episode episode;

        public EpisodeViewHolder(AbstractEpisodeItemBinding abstractEpisodeItemBinding, ValueCallback<Episode> valueCallback, Function1<? super Episode, Unit> function1) {
            super(abstractEpisodeItemBinding);
            this.listener = valueCallback;
            this.binding = abstractEpisodeItemBinding;
            this.onDownloadClickListener = (Function1<Episode, Unit>) function1;
            // Action 0 makes the dispatcher read this holder's item and forward it to `listener`.
            abstractEpisodeItemBinding.layoutEpisode.setOnClickListener(new EpisodeClickDispatcher(0, this));
            abstractEpisodeItemBinding.downloadButton.setOnClickListener(new ViewClickDispatcher(2, this));
        }

        @Override
        public final void bind(Object obj) {
            Episode episode = (Episode) obj;
            // `item` must be set for row clicks; before the first bind it is null and clicks are
            // ignored.
            item = episode;
            this.episode = episode;
            binding.setEpisode(episode);
        }
    }
}
