/*
 * Base bottom sheet that inflates a data-binding layout chosen by the subclass, then calls
 * observeData and setupViews in that order before returning the binding's root as the fragment
 * view. Each start makes the dialog window's background transparent, and every dialog it creates
 * gets a DialogShowListener attached. The binding field is set only in onCreateView, so getBinding
 * throws if it is read before then.
 */
package app.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

abstract public class BaseBottomSheetFragment<B extends ViewDataBinding, V extends BaseViewModel>
    extends BottomSheetDialogFragment {

  public static final int DEFAULT_THEME;

  static {
    DEFAULT_THEME = 0;
  }

  public B binding;

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    // attachToParent is false because the fragment framework adds the returned root to the
    // container itself.
    binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false, null);

    observeData();

    // Runs after observeData; the default implementation is empty.
    setupViews();

    return binding.getRoot();
  }

  @Override
  public final void onStart() {
    super.onStart();

    Dialog dialog = getDialog();
    // With no dialog or no window yet there is nothing to restyle, so the method just returns.
    if (dialog == null) return;

    Window window = dialog.getWindow();
    if (window == null) return;

    // Let the sheet's own rounded background show through
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  @NonNull
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    dialog.setOnShowListener(new DialogShowListener());

    return dialog;
  }

  public abstract int getLayoutRes();

  public abstract void observeData();

  public void setupViews() {

  }

  public final B getBinding() {
    // Throws Kotlin's UninitializedPropertyAccessException when binding is read before
    // onCreateView has set it.
    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
    return binding;
  }
}
