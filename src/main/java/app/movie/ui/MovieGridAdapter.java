/*
 * Shows movies as a grid of poster thumbnails with an optional tag. createHolder inflates each
 * cell with the adapter's callback, and bindItem sets the tag and loads the poster from its URL as
 * given. A tap on the thumbnail reaches the callback through ItemClickHandler case 0. The diff
 * callback matches rows by id and redraws them when the movies are unequal, and
 * TvSeriesGridAdapter reuses the same callback.
 */
package app.movie.ui;

import app.binding.ThumbnailTagBinding;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.ValueCallback;
import app.ui.base.ValueViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.android.R;
import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * A RecyclerView adapter for displaying a grid of {@link Movie} items.
 * It supports click listeners and utilizes {@link DiffUtil} for efficient updates.
 * The adapter uses {@link ThumbnailTagBinding} to inflate item views, displaying
 * movie posters and their associated tags. The tag is only visible if it's not blank.
 */
public final class MovieGridAdapter extends BaseListAdapter<Movie, MovieGridAdapter.MovieGridViewHolder> {
    public final ValueCallback<Movie> listener;

    /**
     * The raw ValueCallback parameter is stored in the Movie-typed field without a check, so it
     * must accept Movie values.
     */
    public MovieGridAdapter(ValueCallback listener) {
        super(MOVIE_GRID_DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    @NonNull
    public final BindingViewHolder createHolder(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup parent) {
        ThumbnailTagBinding binding = (ThumbnailTagBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_movie_grid, parent, false, null);
        return new MovieGridViewHolder(binding, listener);
    }

    public static final DiffUtil.ItemCallback<Movie> MOVIE_GRID_DIFF_CALLBACK = new DiffUtil.ItemCallback<Movie>() {
        @Override
        public final boolean areItemsTheSame(@NonNull Movie a, @NonNull Movie b) {
            // Same id-based identity as the detail list.
            return a.id == b.id;
        }

        @Override
        public final boolean areContentsTheSame(@NonNull Movie a, @NonNull Movie b) {
            return Intrinsics.areEqual(a, b);
        }
    };

    public static final class MovieGridViewHolder extends ValueViewHolder {
        public final ThumbnailTagBinding binding;

        public MovieGridViewHolder(@NonNull ThumbnailTagBinding binding, @NonNull ValueCallback<Movie> listener) {
            super(binding);
            this.binding = binding;
            // The listener sits on the thumbnail image, not on the cell's root view.
            this.binding.imageThumbnail.setOnClickListener(new ItemClickHandler(0, this, listener));
        }

        @Override
        public final void bindItem(@NonNull Object item) {
            Movie movie = (Movie) item;
            this.item = movie;
            View textTag = binding.textTag;
            // isBlank is true for empty or whitespace-only text, so a tag of spaces hides the
            // label.
            boolean visibility = !StringsKt.isBlank(movie.tag);
            // GONE also removes the label from layout, so an untagged cell reserves no space for
            // it.
            textTag.setVisibility(visibility ? View.VISIBLE : View.GONE);
            // Text is set even when hidden, so a recycled cell never keeps an old tag.
            binding.textTag.setText(movie.tag);
            ShapeableImageView imageThumbnail = binding.imageThumbnail;
            ImageView view = imageThumbnail;
            // Unlike the detail list, the poster URL is used without resizing.
            String posterUrl = movie.posterUrl;
            ImageLoader loader = Coil.imageLoader(view.getContext());
            Context context = view.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(posterUrl);
            builder.target(view);
            loader.enqueue(builder.build());
            // Runs the binding expressions now, so a recycled cell does not show stale values for
            // a frame.
            binding.executePendingBindings();
        }
    }
}
