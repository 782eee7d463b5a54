package app.settings.work;

import app.ui.base.NumberUtils;

import app.binding.PlayerSettingsBinding;

import checks.RuntimeChecks;

import com.google.android.material.slider.Slider;
import com.obritec.android.ui.settings.general.GeneralSettingsFragment;

import sliders.ChangeListener;

/**
 * Writes subtitle position; the first argument must be a Slider or the cast throws.
 */
public final class SizeSliderListener
  implements ChangeListener
{
  public final GeneralSettingsFragment fragment;
  public final PlayerSettingsBinding binding;

  public SizeSliderListener(PlayerSettingsBinding paramPlayerSettingsBinding, GeneralSettingsFragment paramGeneralSettingsFragment)
  {
    this.fragment = paramGeneralSettingsFragment;
    this.binding = paramPlayerSettingsBinding;
  }
  
  @Override
  public final void onValueChange(Object paramObject, float paramFloat)
  {
    paramObject = (Slider)paramObject;
    GeneralSettingsFragment localGeneralSettingsFragment = this.fragment;
    PlayerSettingsBinding localPlayerSettingsBinding = this.binding;
    int i = GeneralSettingsFragment.CLASS_INIT;
    RuntimeChecks.checkParameter(localGeneralSettingsFragment, "this$0");
    RuntimeChecks.checkParameter(localPlayerSettingsBinding, "$this_run");
    RuntimeChecks.checkParameter(paramObject, "<anonymous parameter 0>");
    // Model and label receive the same rounded value, e.g. 2.4 becomes 2.
    localGeneralSettingsFragment.getViewModel().subtitleStyle.position = NumberUtils.roundToInt(paramFloat);
    localPlayerSettingsBinding.textPosition.setText(String.valueOf(NumberUtils.roundToInt(paramFloat)));
    // Called last so the model and label already hold the new value.
    localGeneralSettingsFragment.applySubtitleMargin();
  }
}
