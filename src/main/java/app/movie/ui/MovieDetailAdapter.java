/*
 * Shows movies as detail cards. createHolder inflates the card layout and gives each holder the
 * adapter's callback, and bindItem fills the card and loads a smaller poster. A click anywhere on
 * the card reaches the callback through ClickHandler case 0. The diff callback treats movies with
 * equal ids as the same row and redraws that row only when the two objects are unequal.
 */
package app.movie.ui;

import app.binding.MovieCardBaseBinding;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.ValueCallback;
import app.ui.base.ValueViewHolder;

import android.view.LayoutInflater;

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
 * A RecyclerView adapter for displaying a list of {@link Movie} items in a detailed format.
 * This adapter uses {@link ViewDataBinding} to display movie information, including
 * the movie's poster. It reports item clicks to a {@link ValueCallback} and uses a
 * {@link DiffUtil.ItemCallback} to efficiently update the list.
 */
public final class MovieDetailAdapter extends BaseListAdapter<Movie, MovieDetailAdapter.MovieDetailViewHolder> {
    public final ValueCallback<Movie> listener;

    public MovieDetailAdapter(ValueCallback<Movie> listener) {
        super(MOVIE_DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    @NonNull
    public final BindingViewHolder createHolder(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView adds the item view to its parent
        // itself.
        MovieCardBaseBinding binding = (MovieCardBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_movie_detail, parent, false, null);
        return new MovieDetailViewHolder(binding, listener);
    }

    public static final DiffUtil.ItemCallback<Movie> MOVIE_DIFF_CALLBACK = new DiffUtil.ItemCallback<Movie>() {
        @Override
        public final boolean areItemsTheSame(@NonNull Movie a, @NonNull Movie b) {
            // Identity is the id alone, so a movie whose fields change keeps its row and is only
            // rebound.
            return a.id == b.id;
        }

        @Override
        public final boolean areContentsTheSame(@NonNull Movie a, @NonNull Movie b) {
            return Intrinsics.areEqual(a, b);
        }
    };

    public static final class MovieDetailViewHolder extends ValueViewHolder {
        public final MovieCardBaseBinding binding;

        public MovieDetailViewHolder(@NonNull MovieCardBaseBinding binding, @NonNull ValueCallback<Movie> listener) {
            super(binding);
            this.binding = binding;
            // The handler reads this holder's item at click time, so bindItem must set it before a
            // click can reach the listener.
            this.binding.getRoot().setOnClickListener(new ClickHandler(0, this, listener));
        }

        @Override
        public final void bindItem(@NonNull Object item) {
            Movie it = (Movie) item;
            // Stored first so a click after binding sees this movie.
            this.item = it;
            binding.setMovie(it);
            ShapeableImageView view = binding.posterImage;
            // The list shows the smaller poster size.
            String posterUrl = StringsKt.replace(it.posterUrl, "200x300", "150x225", false);
            ImageLoader loader = Coil.imageLoader(view.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
            builder.data(posterUrl);
            builder.target(view);
            // enqueue returns at once, and the image arrives in the view later.
            loader.enqueue(builder.build());
            // Forces the binding expressions to run now rather than on the next frame, so a
            // recycled row does not briefly show the previous movie.
            binding.executePendingBindings();
        }
    }
}
