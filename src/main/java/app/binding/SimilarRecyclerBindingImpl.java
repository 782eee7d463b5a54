package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.BaseViewModel;

import com.obritec.android.R;

public final class SimilarRecyclerBindingImpl extends SimilarRecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The recycler's id is recyclerSimilar but it fills the recyclerView field; the root in slot 0
    // is swipeRefresh.
    SimilarRecyclerBindingImpl.sViewsWithIds.put(R.id.recyclerSimilar, 1);
  }

  public long dirtyFlags = -1L;

  public SimilarRecyclerBindingImpl(@NonNull c_2 bindingComponent, @NonNull View root) {
    // 2 covers slot 0 for the root and slot 1 for the recycler.
    this(bindingComponent, root, ViewDataBinding.I(root, 2, sViewsWithIds));
  }

  private SimilarRecyclerBindingImpl(c_2 bindingComponent, View root, Object[] names) {
    super(bindingComponent, root, (RecyclerView) names[1], (SwipeRefreshLayout) names[0]);
    // swipeRefresh is the root itself, so this clears the root view's tag before the binding is
    // stored under R.id.dataBinding.
    this.swipeRefresh.setTag(null);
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
