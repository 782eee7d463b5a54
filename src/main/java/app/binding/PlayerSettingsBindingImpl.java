/*
 * Maps twenty-six id'd views of the player settings layout into a 27-slot array, with slot 0 being
 * the FrameLayout root. Fourteen of them go to PlayerSettingsBinding's fields. The nine labels,
 * the preview image and the two plain views viewPlayer and viewSubtitle are only cast into locals.
 * Construction then stores the binding on the root, sets dirtyFlags to 1 and schedules a rebind
 * whose executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.obritec.android.R;

public final class PlayerSettingsBindingImpl extends PlayerSettingsBinding {
  /**
   * Each id maps to a fixed slot from 1 to 26. Adding or removing a view means renumbering the
   * later slots, raising the length passed to mapBindings and updating every names[] cast below;
   * otherwise a cast can throw ClassCastException.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.buttonBack, 1);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.labelSubtitle, 2);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.viewSubtitle, 3);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.imagePreview, 4);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.textSubtitlePreview, 5);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.labelFont, 6);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.spinnerFont, 7);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.labelBackground, 8);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.previewBackground, 9);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.viewPreviewBackground, 10);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.labelTextColor, 11);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.previewTextColor, 12);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.viewPreviewTextColor, 13);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.labelTextSize, 14);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.textTextSize, 15);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.sliderTextSize, 16);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.labelPaddingBottom, 17);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.textPosition, 18);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.sliderPosition, 19);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.labelPlayer, 20);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.viewPlayer, 21);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.labelQuality, 22);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.spinnerQuality, 23);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.labelResizeMode, 24);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.spinnerResizeMode, 25);
    PlayerSettingsBindingImpl.sViewsWithIds.put(R.id.buttonSave, 26);
  }

  public long dirtyFlags = -1L;

  public PlayerSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is one root slot plus the 26 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }

  private PlayerSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] names) {
    // Slot-to-field mapping: buttonBack comes from 1 and buttonSave from 26. The two frames come
    // from 9 and 12, sliderPosition from 19 and sliderTextSize from 16. The spinners come from 7,
    // 23 and 25, the texts from 18, 5 and 15, and the two plain views from 10 and 13.
    super(bindingComponent, root, (MaterialButton) names[1], (MaterialButton) names[26], (FrameLayout) names[9], (FrameLayout) names[12], (Slider) names[19], (Slider) names[16], (AppCompatSpinner) names[7], (AppCompatSpinner) names[23], (AppCompatSpinner) names[25], (MaterialTextView) names[18], (MaterialTextView) names[5], (MaterialTextView) names[15], (View) names[10], (View) names[13]);
    // views without fields are still type-checked
    AppCompatImageView imagePreview = (AppCompatImageView) names[4];
    MaterialTextView labelBackground = (MaterialTextView) names[8];
    MaterialTextView labelFont = (MaterialTextView) names[6];
    MaterialTextView labelPaddingBottom = (MaterialTextView) names[17];
    MaterialTextView labelPlayer = (MaterialTextView) names[20];
    MaterialTextView labelQuality = (MaterialTextView) names[22];
    MaterialTextView labelResizeMode = (MaterialTextView) names[24];
    MaterialTextView labelSubtitle = (MaterialTextView) names[2];
    MaterialTextView labelTextColor = (MaterialTextView) names[11];
    MaterialTextView labelTextSize = (MaterialTextView) names[14];
    // viewPlayer and viewSubtitle are cast only to View, so any view type is accepted in those
    // slots.
    View viewPlayer = (View) names[21];
    View viewSubtitle = (View) names[3];
    ((FrameLayout) names[0]).setTag(null);
    // Stores the binding under a keyed tag, which is separate from the plain tag cleared on the
    // root just above.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // The field starts at -1 but is set to 1 here, before requestRebind(), and stays nonzero until executeBindings().
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Sets the flag back to 1 rather than OR-ing in bits, because this binding only ever holds 1 or
   * 0 after construction; then it schedules a rebind.
   */
  @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1L; } requestRebind(); }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind: no view is written, and hasPendingBindings turns
      // false.
      dirtyFlags = 0l;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock executeBindings() uses, so a clear made on another thread is seen.
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object item) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int index, @Nullable Object item, int field) {
    return false;
  }
}
