package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import app.ui.base.BaseViewModel;

import com.obritec.android.R;

public final class ItemPlayerBindingImpl extends ItemPlayerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // viewBackgroundSelected and viewDotSelected fill the viewBackground and viewDot fields, whose
    // names drop the suffix.
    ItemPlayerBindingImpl.sViewsWithIds.put(R.id.viewBackgroundSelected, 1);
    ItemPlayerBindingImpl.sViewsWithIds.put(R.id.imagePlayer, 2);
    ItemPlayerBindingImpl.sViewsWithIds.put(R.id.textName, 3);
    ItemPlayerBindingImpl.sViewsWithIds.put(R.id.viewDotSelected, 4);
  }

  public long dirtyFlags = -1L;

  public ItemPlayerBindingImpl(@NonNull c_2 bindingComponent, @NonNull View root) {
    // 5 is the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.I(root, 5, sViewsWithIds));
  }

  private ItemPlayerBindingImpl(c_2 bindingComponent, View root, Object[] names) {
    // Arguments follow the parent's alphabetical parameter order, so the slots go 2, 3, 1, 4
    // rather than ascending.
    super(bindingComponent, root, (AppCompatImageView) names[2], (AppCompatTextView) names[3], (View) names[1], (AppCompatImageView) names[4]);
    ((ConstraintLayout) names[0]).setTag(null);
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

  /**
   * Accepts any item, null included, and always reports success.
   */
  @Override
  public final boolean N(@Nullable BaseViewModel item) {
    return true;
  }

  @Override
  public final boolean J(int index, int field, @Nullable Object item) {
    return false;
  }
}
