package app.movie.ui;

import app.binding.ThumbnailBinding;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.ValueCallback;
import app.ui.base.ValueViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.android.R;
import com.obritec.domain.model.Movie;

import home.adapter.ActionCallback;

/**
 * A RecyclerView adapter for displaying a list of {@link Movie} items as TV series in a grid format.
 * This adapter displays the movie poster and a tag formatted from two of the series' counts.
 * It uses {@link ViewDataBinding} for view inflation and binding, and reports clicks on an
 * item's thumbnail to the given {@link ActionCallback}.
 */
public final class TvSeriesGridAdapter extends BaseListAdapter<Movie, TvSeriesGridAdapter.TvSeriesGridViewHolder> {
    /**
     * The constructor takes an ActionCallback, stored here as a ValueCallback<Movie> and shared by
     * every holder.
     */
    public final ValueCallback<Movie> listener;

    public TvSeriesGridAdapter(ActionCallback listener) {
        // Reuses the grid callback, so entries match by id and compare by full equality.
        super(MovieGridAdapter.MOVIE_GRID_DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    @NonNull
    public final BindingViewHolder createHolder(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup parent) {
        ThumbnailBinding binding = (ThumbnailBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_tv_series_grid, parent, false, null);
        return new TvSeriesGridViewHolder(binding, listener);
    }

    public static final class TvSeriesGridViewHolder extends ValueViewHolder {
        public final ThumbnailBinding binding;

        public TvSeriesGridViewHolder(@NonNull final ThumbnailBinding binding, @NonNull ValueCallback<Movie> listener) {
            super(binding);
            this.binding = binding;

            // PlayerClickHandler case 0 reads item at click time, so a click before the first bind
            // reports nothing.
            this.binding.imageThumbnail.setOnClickListener(new PlayerClickHandler(0, this, listener));
        }

        @Override
        public final void bindItem(@NonNull Object item) {
            Movie movie = (Movie) item;
            // Must be set here, because PlayerClickHandler case 0 reads this field.
            this.item = movie;
            // seasonCount is the first format argument and episodeCount the second. Their order
            // must match the format string.
            binding.textTag.setText(binding.getRoot().getResources().getString(R.string.format_tv_series_tag, new Object[]{movie.seasonCount, movie.episodeCount}));
            ShapeableImageView imageThumbnail = binding.imageThumbnail;
            ImageView view = imageThumbnail;
            // The URL is used as given, without the size swap the detail list applies.
            String posterUrl = movie.posterUrl;
            ImageLoader loader = Coil.imageLoader(view.getContext());
            Context context = view.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(posterUrl);
            builder.target(view);
            loader.enqueue(builder.build());
            binding.executePendingBindings();
        }
    }
}
