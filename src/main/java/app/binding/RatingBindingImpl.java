/*
 * Resolves five id'd views under a ConstraintLayout root, passes four of them to RatingBinding and
 * casts the title text into a local only. Construction stores the binding on the root, marks it
 * dirty with 1 and schedules a rebind. executeBindings only sets the flag back to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;

public final class RatingBindingImpl extends RatingBinding {
  /**
   * Ids take slots 1 to 5, leaving slot 0 to the root, so the length passed to mapBindings is 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    RatingBindingImpl.sViewsWithIds.put(R.id.textTitleRating, 1);
    RatingBindingImpl.sViewsWithIds.put(R.id.textMovieName, 2);
    RatingBindingImpl.sViewsWithIds.put(R.id.ratingBar, 3);
    RatingBindingImpl.sViewsWithIds.put(R.id.ratingStatus, 4);
    RatingBindingImpl.sViewsWithIds.put(R.id.buttonSubmit, 5);
  }

  public long dirtyFlags = -1L;

  public RatingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] names) {
    // buttonSubmit comes from slot 5, ratingBar from 3, ratingStatus from 4 and textMovieName from
    // 2. Slot 1, the title, has no field.
    super(bindingComponent, root, (MaterialButton) names[5], (AppCompatRatingBar) names[3], (AppCompatTextView) names[4], (AppCompatTextView) names[2]);
    // views without fields are still type-checked
    AppCompatTextView textTitleRating = (AppCompatTextView) names[1];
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
        // Example: a flag of 1 after construction or invalidateAll gives true; a flag of 0 after
        // executeBindings gives false.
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
