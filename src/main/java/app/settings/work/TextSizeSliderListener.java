/*
 * Keeps the subtitle text size in step with a Material slider. Each value change is rounded to a
 * whole number, stored in the fragment's view model settings, shown in the binding's size label
 * and then applied through the fragment. The view model's settings object is the state this
 * listener shares with the fragment.
 */
package app.settings.work;

import app.ui.base.NumberUtils;

import app.binding.PlayerSettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.slider.Slider;
import com.obritec.android.ui.settings.general.GeneralSettingsFragment;

import com.google.android.material.slider.Slider.OnChangeListener;

/**
 * Writes the subtitle text size.
 */
public final class TextSizeSliderListener
  implements OnChangeListener
{
  public final GeneralSettingsFragment fragment;
  public final PlayerSettingsBinding binding;

  public TextSizeSliderListener(PlayerSettingsBinding paramPlayerSettingsBinding, GeneralSettingsFragment paramGeneralSettingsFragment)
  {
    this.fragment = paramGeneralSettingsFragment;
    this.binding = paramPlayerSettingsBinding;
  }
  
  /**
   * fromUser is not read, so a value set from code is written to the model just like a drag.
   */
  @Override
  public final void onValueChange(Slider paramObject, float paramFloat, boolean fromUser)
  {
    GeneralSettingsFragment localGeneralSettingsFragment = this.fragment;
    PlayerSettingsBinding localPlayerSettingsBinding = this.binding;
    int i = GeneralSettingsFragment.CLASS_INIT;
    // Each check throws when its value is null, so a null fragment or binding fails on the first
    // value change rather than in the constructor.
    Intrinsics.checkNotNullParameter(localGeneralSettingsFragment, "this$0");
    Intrinsics.checkNotNullParameter(localPlayerSettingsBinding, "$this_run");
    Intrinsics.checkNotNullParameter(paramObject, "<anonymous parameter 0>");
    // Model and label receive the same rounded value, e.g. 14.6 becomes 15.
    localGeneralSettingsFragment.getViewModel().settings.textSize = NumberUtils.roundToInt(paramFloat);
    // roundToInt rounds halves towards positive infinity, so 12.5 shows as 13; a NaN value would
    // throw before anything is written.
    localPlayerSettingsBinding.textTextSize.setText(String.valueOf(NumberUtils.roundToInt(paramFloat)));
    // Called last so the model and label already hold the new value.
    localGeneralSettingsFragment.applySubtitleSize();
  }
}
