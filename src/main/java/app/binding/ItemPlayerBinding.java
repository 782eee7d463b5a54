/*
 * Base binding holding four views: an image, a name text, a background view and a dot image.
 * viewBackgroundSelected is a second final reference to the same background view, set from the
 * same constructor argument.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlayerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView imagePlayer;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final AppCompatImageView viewDot;

  /** The subtitle rows' name for viewBackground. */
  @NonNull
  public final View viewBackgroundSelected;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemPlayerBinding(Object _bindingComponent, View _root,
      AppCompatImageView imagePlayer, AppCompatTextView textName, View viewBackground,
      AppCompatImageView viewDot) {
    // No observable fields are registered, so the subclass's onFieldChange has nothing to report.
    super(_bindingComponent, _root, 0);
    this.imagePlayer = imagePlayer;
    this.textName = textName;
    this.viewBackground = viewBackground;
    this.viewDot = viewDot;
    this.viewBackgroundSelected = viewBackground;
  }
}
