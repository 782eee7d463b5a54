/*
 * Base binding with fourteen final view fields. They are two MaterialButtons, two FrameLayouts,
 * two plain Views, two Sliders, three AppCompatSpinners and three MaterialTextViews. All are set
 * once by the constructor from views the subclass has mapped. No observable fields are registered,
 * so the binding only carries view references.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public abstract class PlayerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final FrameLayout previewBackground;

  @NonNull
  public final FrameLayout previewTextColor;

  @NonNull
  public final Slider sliderPosition;

  @NonNull
  public final Slider sliderTextSize;

  @NonNull
  public final AppCompatSpinner spinnerFont;

  @NonNull
  public final AppCompatSpinner spinnerQuality;

  @NonNull
  public final AppCompatSpinner spinnerResizeMode;

  @NonNull
  public final MaterialTextView textPosition;

  @NonNull
  public final MaterialTextView textSubtitlePreview;

  @NonNull
  public final MaterialTextView textTextSize;

  @NonNull
  public final View viewPreviewBackground;

  @NonNull
  public final View viewPreviewTextColor;

  /**
   * Parameters run in alphabetical field order. Several types repeat, so arguments swapped between
   * two Sliders, Spinners, TextViews or Views would still compile.
   */
  public PlayerSettingsBinding(Object _bindingComponent, View _root,
      MaterialButton buttonBack, MaterialButton buttonSave, FrameLayout previewBackground,
      FrameLayout previewTextColor, Slider sliderPosition, Slider sliderTextSize,
      AppCompatSpinner spinnerFont, AppCompatSpinner spinnerQuality,
      AppCompatSpinner spinnerResizeMode, MaterialTextView textPosition,
      MaterialTextView textSubtitlePreview, MaterialTextView textTextSize,
      View viewPreviewBackground, View viewPreviewTextColor) {
    // Passing 0 means this binding tracks no observable fields, so nothing here updates the views
    // when data changes.
    super(_bindingComponent, _root, 0);
    this.buttonBack = buttonBack;
    this.buttonSave = buttonSave;
    this.previewBackground = previewBackground;
    this.previewTextColor = previewTextColor;
    this.sliderPosition = sliderPosition;
    this.sliderTextSize = sliderTextSize;
    this.spinnerFont = spinnerFont;
    this.spinnerQuality = spinnerQuality;
    this.spinnerResizeMode = spinnerResizeMode;
    this.textPosition = textPosition;
    this.textSubtitlePreview = textSubtitlePreview;
    this.textTextSize = textTextSize;
    this.viewPreviewBackground = viewPreviewBackground;
    this.viewPreviewTextColor = viewPreviewTextColor;
  }
}
