/*
 * Builds MovieListBinding from a two-view tree. Slot 0 is the SwipeRefreshLayout root, stored as
 * refreshLayout, and slot 1 is the view with id recyclerMovie, stored as movieList. The rebind
 * cycle sets dirtyFlags to 1 on construction or invalidateAll and back to 0 in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.obritec.android.R;

public final class MovieListBindingImpl extends MovieListBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;
  public MovieListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private MovieListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Clears the root's tag after mapBindings has located it.
    this.refreshLayout.setTag(null);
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

  /**
   * True from construction or invalidateAll until the next executeBindings pass.
   */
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
