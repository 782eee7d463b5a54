/*
 * Base binding exposing five views set once in the constructor: two MaterialButtons, a
 * ShapeableImageView, a LinearProgressIndicator and a TextView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ContinueWatchBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton buttonContinueWatch;

  @NonNull
  public final MaterialButton buttonRemove;

  @NonNull
  public final ShapeableImageView imageThumbnail;

  @NonNull
  public final LinearProgressIndicator progressContinueWatch;

  @NonNull
  public final TextView textTag;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContinueWatchBinding(Object _bindingComponent, View _root,
      MaterialButton buttonContinueWatch, MaterialButton buttonRemove,
      ShapeableImageView imageThumbnail, LinearProgressIndicator progressContinueWatch,
      TextView textTag) {
    // The 0 tells ViewDataBinding to reserve no observable-field slots, which matches the
    // subclass's onFieldChange handling none.
    super(_bindingComponent, _root, 0);
    this.buttonContinueWatch = buttonContinueWatch;
    this.buttonRemove = buttonRemove;
    this.imageThumbnail = imageThumbnail;
    this.progressContinueWatch = progressContinueWatch;
    this.textTag = textTag;
  }
}
