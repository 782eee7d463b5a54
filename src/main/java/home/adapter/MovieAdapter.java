/*
 * Lists movies as cards with a name, a thumbnail and, for movies only, a tag, using the diff rules
 * shared with MovieGridAdapter. Each holder registers a single root click handler when it is
 * created, built from the holder and the callback given to the adapter. bind stores the movie in
 * the inherited item field so that handler can find it, then fills the views and queues the
 * thumbnail load.
 */
package home.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MovieItemBaseBinding;
import filter.MediaTypeFilter;
import app.movie.ui.ItemClickHandler;
import app.movie.ui.MovieGridAdapter;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.ValueCallback;
import app.ui.base.ValueViewHolder;

import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.android.R;
import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;

public final class MovieAdapter extends BaseListAdapter<Movie, MovieAdapter.MovieViewHolder> {
    /**
     * The same callback is passed to every holder this adapter creates.
     */
    public final ValueCallback<Movie> listener;

    public static final class MovieViewHolder extends ValueViewHolder {
        public static final int DEFAULT_INDEX;
        public final MovieItemBaseBinding binding;

        static {
            DEFAULT_INDEX = 0;
        }

        public MovieViewHolder(MovieItemBaseBinding movieItemBaseBinding, ValueCallback<Movie> valueCallback) {
            super(movieItemBaseBinding);
            Intrinsics.checkNotNullParameter(valueCallback, "listener");
            this.binding = movieItemBaseBinding;
            // The handler keeps the holder itself, not a movie, so it sees whichever movie the
            // holder was last bound to.
            movieItemBaseBinding.getRoot().setOnClickListener(new ItemClickHandler(4, this, valueCallback));
        }

        @Override // app.ui.base.ValueViewHolder
        public final void bind(Object obj) {
            Movie movie2 = (Movie) obj;
            MovieItemBaseBinding movieItemBaseBinding = this.binding;
            // Stored so the click handler can read the bound movie.
            this.item = movie2;
            // 8 is View.GONE and 0 is View.VISIBLE, so a movie whose tag is blank gets a hidden
            // tag.
            int i2 = 8;
            // Both branches set the tag's visibility, so a recycled card never keeps a tag from a
            // different movie.
            if (movie2.type == MediaTypeFilter.MOVIE) {
                View view = movieItemBaseBinding.textTag;
                Intrinsics.checkNotNullExpressionValue(view, "textTag");
                view.setVisibility(!kotlin.text.StringsKt.isBlank(movie2.tag) ? 0 : i2);
                movieItemBaseBinding.textTag.setText(movie2.tag);
            } else {
                View view2 = movieItemBaseBinding.textTag;
                Intrinsics.checkNotNullExpressionValue(view2, "textTag");
                view2.setVisibility(View.GONE);
            }
            movieItemBaseBinding.textName.setText(movie2.name);
            ShapeableImageView shapeableImageView = movieItemBaseBinding.imageThumbnail;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageThumbnail");
            String str = movie2.thumbnail;
            // Coil queues the request and fills the thumbnail view when the image arrives; binding
            // again queues a new request for the same view.
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(shapeableImageView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(shapeableImageView.getContext());
            request.data(str);
            request.target(shapeableImageView);
            imageLoader.enqueue(request.build());
        }
    }

    public MovieAdapter(ValueCallback<Movie> valueCallback) {
        super(MovieGridAdapter.MOVIE_GRID_DIFF_CALLBACK);
        this.listener = valueCallback;
    }

    @Override // app.ui.base.BaseListAdapter
    public final BindingViewHolder createHolder(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The item_movie layout is inflated unattached; RecyclerView attaches the view itself.
        MovieItemBaseBinding movieItemBaseBinding = (MovieItemBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_movie, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(movieItemBaseBinding, "inflate(inflater, parent, false)");
        return new MovieViewHolder(movieItemBaseBinding, this.listener);
    }
}
