/*
 * Shows continue-watching entries in a list, each with a thumbnail, a progress bar, a label
 * button, a tag and a remove button. Each holder wires the thumbnail and the button to the
 * listener once when it is created. The remove button gets a new ItemClickHandler, holding this
 * adapter and the holder, on every bind. bind copies the entry's movie into the holder, where
 * click handlers read it later, and picks the button text from the movie's type.
 */
package home.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContinueWatchBinding;
import filter.MediaTypeFilter;
import app.model.ContinueWatch;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.movie.ui.ItemClickHandler;
import app.movie.ui.PlayerClickHandler;

import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.android.R;
import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueWatchAdapter extends BaseListAdapter<ContinueWatch, ContinueWatchAdapter.ContinueWatchViewHolder> {
    /**
     * Two entries count as the same item only when they are equal as a whole; for such pairs,
     * matching ids then report unchanged contents, so no rebind follows.
     */
    public static final DiffUtil.ItemCallback<ContinueWatch> DIFF_CALLBACK = new DiffUtil.ItemCallback<ContinueWatch>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(ContinueWatch continueWatch, ContinueWatch continueWatch2) {
            ContinueWatch continueWatch3 = continueWatch;
            ContinueWatch continueWatch4 = continueWatch2;
            return Intrinsics.areEqual(continueWatch3, continueWatch4);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(ContinueWatch continueWatch, ContinueWatch continueWatch2) {
            ContinueWatch continueWatch3 = continueWatch;
            ContinueWatch continueWatch4 = continueWatch2;
            return continueWatch3.id == continueWatch4.id;
        }
    };
    /**
     * Handed to each new holder; the constructor always makes it a ContinueWatchForwarder.
     */
    public final ContinueWatchListener listener;

    public interface ContinueWatchListener {
        void onDetails(Movie movie);

        void onDismiss();

        void onInfo(Movie movie);

        void onPlay(Movie movie);
    }

    public static final class ContinueWatchViewHolder extends BindingViewHolder {
        public static final int defaultTag;
        public final ContinueWatchBinding binding;
        /**
         * Movie from the last bind, possibly null; the button click reads it and does nothing
         * while it is null.
         */
        public Movie movie;

        static {
            defaultTag = 0;
        }

        public ContinueWatchViewHolder(ContinueWatchBinding continueWatchBinding, ContinueWatchListener continueWatchListener) {
            super(continueWatchBinding);
            Intrinsics.checkNotNullParameter(continueWatchListener, "listener");
            this.binding = continueWatchBinding;
            // The button handler passes the stored movie to onDetails; the thumbnail handler gets
            // the same holder and listener.
            continueWatchBinding.imageThumbnail.setOnClickListener(new PlayerClickHandler(1, this, continueWatchListener));
            continueWatchBinding.buttonContinueWatch.setOnClickListener(new ClickHandler(2, this, continueWatchListener));
        }

        @Override // app.ui.base.BindingViewHolder
        public final void bind(Object obj) {
            ContinueWatch continueWatch = (ContinueWatch) obj;
            ContinueWatchBinding continueWatchBinding = this.binding;
            Movie movie = continueWatch.movie;
            this.movie = movie;
            MediaTypeFilter noType = null;
            MediaTypeFilter mediaTypeFilter;
            if (movie != null) {
                mediaTypeFilter = movie.type;
            } else {
                mediaTypeFilter = null;
            }
            int i2;
            // A null movie or type gives -1, which matches neither branch, so the button text is
            // left as it was.
            if (mediaTypeFilter == null) {
                i2 = -1;
            } else {
                // The lookup table turns the type's ordinal into 1, 2 or 0; 0 also falls through
                // both branches.
                i2 = WhenMappings.$EnumSwitchMapping$0[mediaTypeFilter.ordinal()];
            }
            int i3 = 0;
            if (i2 != 1) {
                if (i2 == 2) {
                    // The season and episode numbers fill the format string; e.g. an entry at
                    // season 2, episode 5 passes 2 and 5.
                    continueWatchBinding.buttonContinueWatch.setText(continueWatchBinding.getRoot().getContext()
                            .getString(R.string.format_tv_series_tag, Integer.valueOf(continueWatch.seasonNumber), Integer.valueOf(continueWatch.episodeNumber)));
                }
            } else {
                continueWatchBinding.buttonContinueWatch.setText(R.string.title_continue);
            }
            continueWatchBinding.progressContinueWatch.setProgress(continueWatch.percent);
            ShapeableImageView shapeableImageView = continueWatchBinding.imageThumbnail;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageThumbnail");
            Movie movie2 = continueWatch.movie;
            // A null movie leaves the image data null; the request is still queued, and Coil loads
            // it asynchronously into the view.
            String url = movie2 != null ? movie2.thumbnail : null;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(shapeableImageView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(shapeableImageView.getContext());
            request.data(url);
            request.target(shapeableImageView);
            imageLoader.enqueue(request.build());
            View view2 = continueWatchBinding.textTag;
            Intrinsics.checkNotNullExpressionValue(view2, "textTag");
            // The tag is hidden first so a recycled holder never keeps the previous entry's tag.
            view2.setVisibility(View.GONE);
            Movie movie3 = this.movie;
            // The tag is shown for movies only and only when it is not blank.
            if ((movie3 != null ? movie3.type : noType) == MediaTypeFilter.MOVIE && movie3 != null) {
                View view3 = continueWatchBinding.textTag;
                Intrinsics.checkNotNullExpressionValue(view3, "textTag");
                // 8 is View.GONE and 0 is View.VISIBLE, so e.g. a tag of only spaces keeps the tag
                // hidden.
                view3.setVisibility(kotlin.text.StringsKt.isBlank(movie3.tag) ? 8 : i3);
                continueWatchBinding.textTag.setText(movie3.tag);
            }
        }

        // Maps type ordinals to the branches of bind().
        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                // The array has one slot per type constant; only ordinals 1 and 2 are set, and
                // every other slot stays 0.
                int[] is = new int[MediaTypeFilter.values().length];
                is[1] = 1;
                is[2] = 2;
                $EnumSwitchMapping$0 = is;
            }
        }
    }

    /**
     * The diff rules above are the same for every instance; the forwarder becomes the listener of
     * every holder.
     */
    public ContinueWatchAdapter(ContinueWatchForwarder continueWatchForwarder) {
        super(DIFF_CALLBACK);
        this.listener = continueWatchForwarder;
    }

    @Override // app.ui.base.BaseListAdapter
    public final BindingViewHolder createHolder(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The row is inflated without attaching to the parent, since RecyclerView adds holder
        // views itself.
        ContinueWatchBinding continueWatchBinding = (ContinueWatchBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_continue_watch, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(continueWatchBinding, "inflate(inflater, parent, false)");
        return new ContinueWatchViewHolder(continueWatchBinding, this.listener);
    }

    @Override // app.ui.base.BaseListAdapter
    public final void onBindViewHolder(ContinueWatchViewHolder continueWatchViewHolder, int i2) {
        // The base class binds the entry first; then the remove button gets a fresh handler built
        // from this adapter and the holder.
        super.onBindViewHolder(continueWatchViewHolder, i2);
        continueWatchViewHolder.binding.buttonRemove.setOnClickListener(new ItemClickHandler(3, this, continueWatchViewHolder));
    }
}
