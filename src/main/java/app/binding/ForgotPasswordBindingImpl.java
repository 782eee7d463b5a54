/*
 * Binds a layout of seven id'd views to SearchBarBinding, passing it the image view, button and
 * edit text found at slots 7, 6 and 5. The other four views are cast into locals only, and the
 * root is a RelativeLayout in slot 0. Construction stores the binding on the root, marks it dirty
 * and schedules a rebind whose executeBindings simply clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obritec.android.R;

public final class ForgotPasswordBindingImpl extends SearchBarBinding {
  /**
   * Seven ids fill slots 1 to 7, so mapBindings is asked for eight slots including the root at 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    ForgotPasswordBindingImpl.sViewsWithIds.put(R.id.imageLogo, 1);
    ForgotPasswordBindingImpl.sViewsWithIds.put(R.id.textTitleForgotPassword, 2);
    ForgotPasswordBindingImpl.sViewsWithIds.put(R.id.textMessageForgotPassword, 3);
    ForgotPasswordBindingImpl.sViewsWithIds.put(R.id.layoutInputEmail, 4);
    ForgotPasswordBindingImpl.sViewsWithIds.put(R.id.editEmail, 5);
    ForgotPasswordBindingImpl.sViewsWithIds.put(R.id.buttonSubmit, 6);
    ForgotPasswordBindingImpl.sViewsWithIds.put(R.id.buttonClose, 7);
  }

  public long dirtyFlags = -1L;

  public ForgotPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] names) {
    // Arguments follow SearchBarBinding's constructor order: slot 7 (id buttonClose) as the image
    // view, slot 6 (id buttonSubmit) as the button, and slot 5 (id editEmail) as the edit text.
    super(bindingComponent, root, (AppCompatImageView) names[7], (MaterialButton) names[6], (TextInputEditText) names[5]);
    // views without fields are still type-checked
    AppCompatImageView imageLogo = (AppCompatImageView) names[1];
    TextInputLayout layoutInputEmail = (TextInputLayout) names[4];
    AppCompatTextView textMessageForgotPassword = (AppCompatTextView) names[3];
    AppCompatTextView textTitleForgotPassword = (AppCompatTextView) names[2];
    ((RelativeLayout) names[0]).setTag(null);
    // View keeps keyed tags apart from its plain tag, so the clear just above does not remove the
    // binding stored here.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the initial -1 before requestRebind() runs, so the value is 1 from here until executeBindings() clears it.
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
    // Accepts any variable id and keeps nothing, since executeBindings reads no variables.
    return true;
  }

  @Override
  public final boolean onFieldChange(int index, @Nullable Object item, int field) {
    return false;
  }
}
