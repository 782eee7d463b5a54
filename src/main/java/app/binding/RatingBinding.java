/*
 * Base binding exposing a submit button, a rating bar, a status text and a name text, all final
 * and set once by the constructor, with no observable fields registered.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RatingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView ratingStatus;

  @NonNull
  public final AppCompatTextView textMovieName;

  /**
   * Parameters run in alphabetical field order. The two AppCompatTextView arguments share a type,
   * so swapping them would still compile.
   */
  public RatingBinding(Object _bindingComponent, View _root,
      MaterialButton buttonSubmit, AppCompatRatingBar ratingBar, AppCompatTextView ratingStatus,
      AppCompatTextView textMovieName) {
    super(_bindingComponent, _root, 0);
    this.buttonSubmit = buttonSubmit;
    this.ratingBar = ratingBar;
    this.ratingStatus = ratingStatus;
    this.textMovieName = textMovieName;
  }
}
