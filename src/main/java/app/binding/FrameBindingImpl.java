package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import app.ui.base.BaseViewModel;

import com.obritec.android.R;

public final class FrameBindingImpl extends FrameBinding {
  public long dirtyFlags = -1L;

  public FrameBindingImpl(@NonNull c_2 bindingComponent, @NonNull View root) {
    // No id map and a count of 1: only slot 0, the root FrameLayout, is read below.
    this(bindingComponent, root, ViewDataBinding.I(root, 1, null));
  }

  private FrameBindingImpl(c_2 bindingComponent, View root, Object[] names) {
    super(bindingComponent, root);
    ((FrameLayout) names[0]).setTag(null);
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

  /**
   * No index or field ever reports a change here; the result is false for all of them.
   */
  @Override
  public final boolean J(int index, int field, @Nullable Object item) {
    return false;
  }
}
