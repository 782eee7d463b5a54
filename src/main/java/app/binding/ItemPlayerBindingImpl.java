/*
 * Resolves four id'd views under a ConstraintLayout root and passes them to ItemPlayerBinding.
 * Construction stores the binding on the root, sets dirtyFlags to 1 and schedules a rebind. The
 * rebind only sets the flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.obritec.android.R;

public final class ItemPlayerBindingImpl extends ItemPlayerBinding {
  /**
   * Four ids fill slots 1 to 4, with the root at 0, so mapBindings receives a length of 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    ItemPlayerBindingImpl.sViewsWithIds.put(R.id.viewBackgroundSelected, 1);
    ItemPlayerBindingImpl.sViewsWithIds.put(R.id.imagePlayer, 2);
    ItemPlayerBindingImpl.sViewsWithIds.put(R.id.textName, 3);
    ItemPlayerBindingImpl.sViewsWithIds.put(R.id.viewDotSelected, 4);
  }

  public long dirtyFlags = -1L;

  public ItemPlayerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] names) {
    // The view with id viewBackgroundSelected (slot 1) becomes viewBackground, and therefore also
    // viewBackgroundSelected. The view with id viewDotSelected (slot 4) becomes viewDot.
    super(bindingComponent, root, (AppCompatImageView) names[2], (AppCompatTextView) names[3], (View) names[1], (AppCompatImageView) names[4]);
    ((ConstraintLayout) names[0]).setTag(null);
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
        // A nonzero flag means a rebind is still due. Example: the flag is 1 after construction or
        // invalidateAll, and 0 after executeBindings.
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
