/*
 * Resolves the five views of the continue-watch layout by id and hands them to the base class in
 * its parameter order. The constructor then clears the root's plain tag, stores this binding on
 * the root under R.id.dataBinding, sets dirtyFlags to 1 and schedules a rebind. executeBindings
 * only resets the flag to 0, which is what hasPendingBindings checks.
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


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obritec.android.R;

public final class ContinueWatchBindingImpl extends ContinueWatchBinding {
  /**
   * Ids use slots 1 to 5, and slot 0 is the root, hence the array length of 6 passed to
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    ContinueWatchBindingImpl.sViewsWithIds.put(R.id.imageThumbnail, 1);
    ContinueWatchBindingImpl.sViewsWithIds.put(R.id.progressContinueWatch, 2);
    ContinueWatchBindingImpl.sViewsWithIds.put(R.id.buttonContinueWatch, 3);
    ContinueWatchBindingImpl.sViewsWithIds.put(R.id.buttonRemove, 4);
    ContinueWatchBindingImpl.sViewsWithIds.put(R.id.textTag, 5);
  }

  public long dirtyFlags = -1L;

  public ContinueWatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ContinueWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] names) {
    // The order differs from the id table: the buttons come from slots 3 and 4, the thumbnail from
    // 1, the progress indicator from 2 and the tag text from 5.
    super(bindingComponent, root, (MaterialButton) names[3], (MaterialButton) names[4], (ShapeableImageView) names[1], (LinearProgressIndicator) names[2], (TextView) names[5]);
    ((FrameLayout) names[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Clears all bits at once, so hasPendingBindings() returns false until something sets dirtyFlags again.
   */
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
      // Example: right after construction the flag is 1, so this returns true; after
      // executeBindings it is 0 and the method returns false.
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
