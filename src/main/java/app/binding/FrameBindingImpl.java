/*
 * Binds a layout whose root FrameLayout is the only mapped view. The binding stores itself on the
 * root, marks itself dirty and schedules a rebind. executeBindings clears the flag and writes
 * nothing to the view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.obritec.android.R;

public final class FrameBindingImpl extends FrameBinding {
  /**
   * Starts with every bit set. The constructor replaces it with 1 before scheduling a rebind, and
   * executeBindings sets it to 0.
   */
  public long dirtyFlags = -1L;

  public FrameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No id table is passed, so the one-slot array holds just the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] names) {
    super(bindingComponent, root);
    ((FrameLayout) names[0]).setTag(null);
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
