/*
 * Binds a layout whose SwipeRefreshLayout root occupies slot 0 and whose RecyclerView, found by id
 * recyclerSimilar, occupies slot 1. Construction clears the root's plain tag, stores this binding
 * on the root, sets dirtyFlags to 1 and schedules a rebind. That rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.obritec.android.R;

public final class SimilarRecyclerBindingImpl extends SimilarRecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The single id takes slot 1, with the root at 0, giving a length of 2 for mapBindings.
    SimilarRecyclerBindingImpl.sViewsWithIds.put(R.id.recyclerSimilar, 1);
  }

  public long dirtyFlags = -1L;

  public SimilarRecyclerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SimilarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] names) {
    super(bindingComponent, root, (RecyclerView) names[1], (SwipeRefreshLayout) names[0]);
    // swipeRefresh is the root view, so this clears the root's plain tag before the binding is
    // stored under a keyed tag on the next line.
    this.swipeRefresh.setTag(null);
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
