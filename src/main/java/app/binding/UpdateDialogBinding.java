/*
 * Holds the views of an update dialog: a changelog text, update now, update later, skip version
 * and cancel buttons, and a downloading section with a mask image, a progress indicator and a
 * percent text. The constructor stores each view in a final field and passes 0 observed fields
 * upward. Showing progress or switching sections is therefore left to whoever holds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final MaterialButton skipVersionButton;

  public final MaterialButton updateLaterButton;

  public final MaterialButton updateNowButton;

  public final AppCompatImageView maskImage;

  public final ConstraintLayout downloadingLayout;

  public final LinearProgressIndicator downloadProgress;

  public final TextView changelogText;

  public final TextView percentText;

  public UpdateDialogBinding(Object _bindingComponent, View _root,
      MaterialButton cancelButton, MaterialButton skipVersionButton, MaterialButton updateLaterButton,
      MaterialButton updateNowButton, AppCompatImageView maskImage, ConstraintLayout downloadingLayout,
      LinearProgressIndicator downloadProgress, TextView changelogText, TextView percentText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.skipVersionButton = skipVersionButton;
    this.updateLaterButton = updateLaterButton;
    this.updateNowButton = updateNowButton;
    this.maskImage = maskImage;
    this.downloadingLayout = downloadingLayout;
    this.downloadProgress = downloadProgress;
    this.changelogText = changelogText;
    this.percentText = percentText;
  }
}
