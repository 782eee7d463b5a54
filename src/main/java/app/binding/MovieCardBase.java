/*
 * Collects a movie card's views: the player icon, the rating bar, three labels, and a selection
 * background and dot. The constructor stores each passed view in its matching field and registers
 * no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MovieCardBase extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final AppCompatImageView imagePlayer;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final AppCompatTextView textFree;
    @NonNull
    public final AppCompatTextView textName;
    @NonNull
    public final AppCompatTextView textRecommended;
    @NonNull
    public final View viewBackgroundSelected;
    @NonNull
    public final AppCompatImageView viewDotSelected;

    /**
     * Argument order matters. The two AppCompatImageView parameters go to imagePlayer and then
     * viewDotSelected. The three text views go to textFree, textName and textRecommended in that
     * order, so swapping same-typed arguments still compiles but binds the wrong views.
     */
    public MovieCardBase(Object bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatRatingBar appCompatRatingBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view2, AppCompatImageView appCompatImageView2) {
        super(bindingComponent, view, 0);
        this.imagePlayer = appCompatImageView;
        this.ratingBar = appCompatRatingBar;
        this.textFree = appCompatTextView;
        this.textName = appCompatTextView2;
        this.textRecommended = appCompatTextView3;
        this.viewBackgroundSelected = view2;
        this.viewDotSelected = appCompatImageView2;
    }
}
