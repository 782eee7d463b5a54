/*
 * Builds the binding for the tabs-row layout by looking up three views by id and passing them to
 * the base class. After construction the binding is marked dirty and a rebind is scheduled.
 * executeBindings only clears that flag, so nothing is written to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.chip.ChipGroup;
import com.obritec.android.R;

public final class ChipGroupBindingImpl extends ChipGroupBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
   * root, so the ids use 1 to 3 and the array length is 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    ChipGroupBindingImpl.sViewsWithIds.put(R.id.textTitle, 1);
    ChipGroupBindingImpl.sViewsWithIds.put(R.id.chipGroup, 2);
    ChipGroupBindingImpl.sViewsWithIds.put(R.id.recyclerRow, 3);
  }

  public long dirtyFlags = -1L;

  public ChipGroupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ChipGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] names) {
    // Slots are passed in the base constructor's order, not id order: chipGroup from slot 2,
    // recyclerRow from 3, textTitle from 1.
    super(bindingComponent, root, (ChipGroup) names[2], (RecyclerView) names[3], (TextView) names[1]);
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
