package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import app.ui.base.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;

public final class RatingBindingImpl extends RatingBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // textTitleRating in slot 1 has no field; it is only cast locally to check its type.
    RatingBindingImpl.sViewsWithIds.put(R.id.textTitleRating, 1);
    RatingBindingImpl.sViewsWithIds.put(R.id.textMovieName, 2);
    RatingBindingImpl.sViewsWithIds.put(R.id.ratingBar, 3);
    RatingBindingImpl.sViewsWithIds.put(R.id.ratingStatus, 4);
    RatingBindingImpl.sViewsWithIds.put(R.id.buttonSubmit, 5);
  }

  public long dirtyFlags = -1L;

  public RatingBindingImpl(@NonNull c_2 bindingComponent, @NonNull View root) {
    // 6 slots: the root, four field views and the title.
    this(bindingComponent, root, ViewDataBinding.I(root, 6, sViewsWithIds));
  }

  private RatingBindingImpl(c_2 bindingComponent, View root, Object[] names) {
    // A view whose type differs from its cast throws ClassCastException here, before the binding
    // is registered on root.
    super(bindingComponent, root, (MaterialButton) names[5], (AppCompatRatingBar) names[3], (AppCompatTextView) names[4], (AppCompatTextView) names[2]);
    // views without fields are still type-checked
    AppCompatTextView textTitleRating = (AppCompatTextView) names[1];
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

  @Override
  public final boolean N(@Nullable BaseViewModel item) {
    return true;
  }

  /**
   * Returns false for every index and field and never touches dirtyFlags.
   */
  @Override
  public final boolean J(int index, int field, @Nullable Object item) {
    return false;
  }
}
