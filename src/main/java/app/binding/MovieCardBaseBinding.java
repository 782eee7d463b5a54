/*
 * Abstract data-binding base for a movie card, holding a poster image and five text views for
 * title, year, rating, genre and duration, all supplied once by a subclass constructor. It also
 * declares a Movie variable with an abstract setter, so callers can pass a movie through this base
 * type while the subclass decides how the views show it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.domain.model.Movie;

public abstract class MovieCardBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ShapeableImageView posterImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView yearText;
    @NonNull
    public final AppCompatTextView ratingText;
    @NonNull
    public final AppCompatTextView genreText;
    @NonNull
    public final AppCompatTextView durationText;

    static {
        DEFAULT_VALUE = 0;
    }

    public MovieCardBaseBinding(final Object bindingComponent, final View root,
                                final ShapeableImageView posterImage,
                                final AppCompatTextView titleText, final AppCompatTextView yearText,
                                final AppCompatTextView ratingText, final AppCompatTextView genreText,
                                final AppCompatTextView durationText) {
        // No local fields are observed, so changes inside a Movie are not tracked here; a new
        // movie has to be passed through setMovie.
        super(bindingComponent, root, 0);
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.yearText = yearText;
        this.ratingText = ratingText;
        this.genreText = genreText;
        this.durationText = durationText;
    }

    /**
     * Implementations receive the movie and decide how the views reflect it; the field below is
     * the value they keep.
     */
    public abstract void setMovie(Movie movie);

    /**
     * Public and not final, so a direct write replaces the movie without going through setMovie.
     */
    public Movie movie;
}
