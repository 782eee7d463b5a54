package app.player.collect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import app.binding.EpisodeItemBinding2;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.ValueCallback;
import app.ui.base.ValueViewHolder;

import com.obritec.android.R;
import com.obritec.domain.model.Episode;

/**
 * The series player's episode list (the current season): a tap on a row hands its episode to
 * listener. Rows match on id; the player updates a row's progress in place and notifies it.
 */
public final class EpisodeAdapter extends BaseListAdapter<Episode, EpisodeAdapter.EpisodeViewHolder> {
    public final ValueCallback<Episode> listener;

    public EpisodeAdapter(ValueCallback listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        EpisodeItemBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_episode_playlist, parent, false, null);
        return new EpisodeViewHolder(binding, listener);
    }

    public static final class EpisodeViewHolder extends ValueViewHolder<Episode> {
        public final EpisodeItemBinding2 binding;
        public final ValueCallback<Episode> listener;

        public EpisodeViewHolder(EpisodeItemBinding2 binding, ValueCallback<Episode> listener) {
            super(binding);
            this.binding = binding;
            this.listener = listener;
            // A holder not bound yet has no item and ignores the tap.
            binding.getRoot().setOnClickListener(view -> ifBound(episode -> {
                listener.accept(episode);
                return kotlin.Unit.INSTANCE;
            }));
        }

        @Override
        public void bind(Episode episode) {
            item = episode;
            binding.setEpisode(episode);
            binding.executePendingBindings();
        }
    }

    public static final DiffUtil.ItemCallback<Episode> DIFF_CALLBACK = new DiffUtil.ItemCallback<Episode>() {
        @Override
        public boolean areItemsTheSame(Episode oldItem, Episode newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(Episode oldItem, Episode newItem) {
            return oldItem.equals(newItem);
        }
    };
}
