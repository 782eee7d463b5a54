package app.binding;

import com.obritec.android.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.domain.model.Movie;

import textbinding.TextBindingAdapter;
import filter.MediaTypeFilter;
import util.Formatting;

/**
 * Binds one movie card's five text views from the movie variable. Bit 0x1 marks a new movie and
 * bit 0x2 the first pass after construction; either bit makes executeBindings rebind all five views.
 */
public final class MovieItemBinding extends MovieCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.imageMovie, 6);
        sViewsWithIds.put(com.obritec.android.R.id.imageDot1, 7);
        sViewsWithIds.put(com.obritec.android.R.id.imageDot2, 8);
    }

    public long mDirtyFlags = -1L;

    public MovieItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 covers the root in slot 0 plus slots 1 to 8, and must exceed the highest
        // slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // views without a field of their own are only type-checked
        AppCompatImageView imageDot1 = (AppCompatImageView) bindings[7];
        AppCompatImageView imageDot2 = (AppCompatImageView) bindings[8];
        ConstraintLayout childHandler = (ConstraintLayout) bindings[0];
        childHandler.setTag(null);
        titleText.setTag(null);
        yearText.setTag(null);
        ratingText.setTag(null);
        genreText.setTag(null);
        durationText.setTag(null);
        root.setTag(com.obritec.android.R.id.dataBinding, this);
        synchronized (this) {
            // Worked example: 2 & 0x3 = 2, so the first executeBindings rebinds even if setMovie was never
            // called, writing null text to every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, final Object variableId) {
        // Returns false, unlike the bindings here that hold no variables.
        return false;
    }

    @Override
    public void setMovie(com.obritec.domain.model.Movie value) {
        // Stored before the flag is raised, so executeBindings, which reads the flags first and the field after,
        // picks up this value.
        this.movie = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.movie);
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 2; } requestRebind(); }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setMovie arriving during this pass
            // raises them again and leaves hasPendingBindings true afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String movieRating1 = null;
        MediaTypeFilter movieMediaType = null;
        String movieGenre = null;
        com.obritec.domain.model.Movie movie = this.movie;
        String movieName1 = null;
        String movieYear1 = null;
        String movieDurationToHuman = null;
        String movieGenreJavaLangStringResourcesGetStringR_stringTitle_movie = null;
        String movieName = null;
        String movieYear = null;
        String movieRating = null;
        int javaLangObjectNullJavaLangObject = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null movie every value stays null, and the media type check below then picks
            // the TV series label.
            if (movie != null) {
                // read movie.name
                movieName = movie.getName();
                // read movie.year
                movieYear = movie.getYear();
                // read movie.rating
                movieRating = String.valueOf(movie.rating);
                // format movie.duration
                movieDurationToHuman = Formatting.formatDuration(movie.duration);
                // read movie.mediaType
                movieMediaType = movie.mediaType;
            }


            // read movie.mediaType == MediaTypeFilter.MOVIE
            javaLangObjectNullJavaLangObject = (movieMediaType) == (MediaTypeFilter.MOVIE) ? (1) : (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangObjectNullJavaLangObject != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // label for movies or TV series
            movieGenreJavaLangStringResourcesGetStringR_stringTitle_movie = ((javaLangObjectNullJavaLangObject) != 0) ? (MovieItemBinding.this.genreText.getResources().getString(com.obritec.android.R.string.title_movie)) : (MovieItemBinding.this.genreText.getResources().getString(com.obritec.android.R.string.title_tv_series));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read movie.name
            movieName1 = movieName;
            // read movie.year
            movieYear1 = movieYear;
            // read movie.rating
            movieRating1 = movieRating;
            // label for movies or TV series
            movieGenre = movieGenreJavaLangStringResourcesGetStringR_stringTitle_movie;
        }
        // All five setters run together; no single view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.titleText, movieName1);
            TextBindingAdapter.setText(this.yearText, movieYear1);
            TextBindingAdapter.setText(this.ratingText, movieRating1);
            TextBindingAdapter.setText(this.genreText, movieGenre);
            TextBindingAdapter.setText(this.durationText, movieDurationToHuman);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
