/*
 * Builds the binding for a layout whose only mapped view is the Chip itself. The constructor maps
 * the root, stores this binding on it, marks it dirty and schedules a rebind. executeBindings then
 * only clears dirtyFlags, because no variables or fields are bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.chip.Chip;
import com.obritec.android.R;

public final class ChipBindingImpl2 extends ChipBinding2 {
  public long dirtyFlags = -1L;

  public ChipBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id table, mapBindings returns a one-slot array whose slot 0 is the root, cast here
    // to Chip.
    super(bindingComponent, root, (Chip) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.chip.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1L; } requestRebind(); }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0l;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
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
