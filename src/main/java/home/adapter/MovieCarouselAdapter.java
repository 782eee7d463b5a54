/*
 * Shows movies as image-only carousel cards and reports a tapped card's movie through a callback.
 * Each holder attaches a ClickHandler of kind 0 to its image once. That handler reads the movie
 * stored by the latest bind and passes it to the callback. The adapter is built from an
 * ActionCallback, so what a tap does depends on that callback's kind; with kind 0 it ends in
 * onMovieClick.
 */
package home.adapter;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarBase;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.ValueCallback;
import app.ui.base.ValueViewHolder;

import com.obritec.android.R;
import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;

public final class MovieCarouselAdapter extends BaseListAdapter<Movie, MovieCarouselAdapter.MovieCarouselViewHolder> {
    /**
     * Cards are the same item when their ids match, and unchanged only when the movies are equal
     * as a whole, so any changed field triggers a rebind.
     */
    public static final DiffUtil.ItemCallback<Movie> DIFF_CALLBACK = new DiffUtil.ItemCallback<Movie>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Movie movie, Movie movie2) {
            Movie movie3 = movie;
            return movie3.id == movie2.id;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Movie movie, Movie movie2) {
            Movie movie3 = movie;
            return Intrinsics.areEqual(movie3, movie2);
        }
    };
    /**
     * Shared by all holders; it receives the movie of the card that was tapped.
     */
    public final ValueCallback<Movie> listener;

    public static final class MovieCarouselViewHolder extends ValueViewHolder {
        public final AvatarBase binding;

        public MovieCarouselViewHolder(AvatarBase avatarBase, ValueCallback<Movie> valueCallback) {
            super(avatarBase);
            Intrinsics.checkNotNullParameter(valueCallback, "listener");
            this.binding = avatarBase;
            avatarBase.imageView.setOnClickListener(new ClickHandler(0, this, valueCallback));
        }

        @Override // app.ui.base.ValueViewHolder
        public final void bind(Object obj) {
            Movie movie2 = (Movie) obj;
            AvatarBase avatarBase = this.binding;
            // The click handler reads item, so a tap before the first bind is ignored.
            this.item = movie2;
            AppCompatImageView appCompatImageView = avatarBase.imageView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageThumbnail");
            // Load the larger thumbnail variant.
            String url = kotlin.text.StringsKt.replace(movie2.thumbnail, "200x300", "300x450", false);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(appCompatImageView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(appCompatImageView.getContext());
            request.data(url);
            request.target(appCompatImageView);
            imageLoader.enqueue(request.build());
        }
    }

    public MovieCarouselAdapter(ActionCallback actionCallback) {
        super(DIFF_CALLBACK);
        this.listener = actionCallback;
    }

    @Override // app.ui.base.BaseListAdapter
    public final BindingViewHolder createHolder(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // item_carousel_image is inflated unattached, as RecyclerView attaches holder views
        // itself.
        AvatarBase avatarBase = (AvatarBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_carousel_image, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(avatarBase, "inflate(inflater, parent, false)");
        return new MovieCarouselViewHolder(avatarBase, this.listener);
    }
}
