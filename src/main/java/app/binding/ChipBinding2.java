/*
 * Holds the single Chip view of a data-binding layout, set once by the constructor; the super call
 * registers zero observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Chip chip;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChipBinding2(Object _bindingComponent, View _root, Chip chip) {
    super(_bindingComponent, _root, 0);
    this.chip = chip;
  }
}
