/*
 * Builds a SeasonBinding from a two-view tree. The SwipeRefreshLayout in slot 0 is the only view
 * passed to the base constructor, and the RecyclerView with id recyclerMovie sits in slot 1. The
 * rebind cycle only toggles dirtyFlags: construction and invalidateAll set it to 1, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.obritec.android.R;

public final class SwipeListBindingImpl extends SeasonBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;
  public SwipeListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: slot 0 for the root and slot 1 for the single id in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private SwipeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (SwipeRefreshLayout) bindings[0]
        );
    // views the binding keeps no field for are still cast-checked
    RecyclerView recyclerMovie = (RecyclerView) bindings[1];
    // innerView is inherited from SeasonBinding; its tag is cleared here once mapping is done.
    this.innerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    viewIdMap.put(R.id.recyclerMovie, 1);
  }

  @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1; } requestRebind(); }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }
}
