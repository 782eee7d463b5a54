package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import app.ui.base.BaseViewModel;

import com.google.android.material.chip.Chip;
import com.obritec.android.R;

public final class ChipBindingImpl2 extends ChipBinding2 {
  public long dirtyFlags = -1L;

  public ChipBindingImpl2(@NonNull c_2 bindingComponent, @NonNull View root) {
    // No id map is given and the count is 1, because the chip is the root in slot 0 and the only
    // view bound.
    super(bindingComponent, root, (Chip) ViewDataBinding.I(root, 1, null)[0]);
    this.chip.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    K();
  }

  @Override
  public final void D() {
    synchronized(this) {
      dirtyFlags = 0l;
    }
  }

  /**
   * Returns true while any bit of dirtyFlags is set, including the initial -1.
   */
  @Override
  public final boolean F() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean N(@Nullable BaseViewModel item) {
    return true;
  }

  @Override
  public final boolean J(int index, int field, @Nullable Object item) {
    return false;
  }
}
