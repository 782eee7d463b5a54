/*
 * Builds UpdateDialogBinding from an inflated tree. mapBindings places the FrameLayout root in
 * slot 0 and the 13 ids of viewIdMap in slots 1 to 13, and the constructor casts nine of them into
 * the base fields and checks four more locally. Construction and invalidateAll set dirtyFlags to 1
 * and request a rebind. executeBindings clears it and does nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.obritec.android.R;

public final class UpdateDialogBindingImpl extends UpdateDialogBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;
  public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 is the root slot plus the 13 mapped ids, so this count must grow along with viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field names differ from view ids: slot 13 (buttonCancel) becomes cancelButton, slot 6
    // (buttonSkipVer) becomes skipVersionButton, slot 7 (imageMask) becomes maskImage, and slot 11
    // (progressDownload) becomes downloadProgress.
    super(bindingComponent, root
        , (MaterialButton) bindings[13]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[4]
        , (AppCompatImageView) bindings[7]
        , (ConstraintLayout) bindings[8]
        , (LinearProgressIndicator) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        );
    // views the binding keeps no field for are still cast-checked
    AppCompatImageView imageDialogLogo = (AppCompatImageView) bindings[9];
    AppCompatImageView imageLogo = (AppCompatImageView) bindings[1];
    TextView textTitle = (TextView) bindings[2];
    TextView textTitleVersion = (TextView) bindings[10];
    ((FrameLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this instance from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    viewIdMap.put(R.id.imageLogo, 1);
    viewIdMap.put(R.id.textTitle, 2);
    viewIdMap.put(R.id.textChangelog, 3);
    viewIdMap.put(R.id.buttonUpdateNow, 4);
    viewIdMap.put(R.id.buttonUpdateLater, 5);
    viewIdMap.put(R.id.buttonSkipVer, 6);
    viewIdMap.put(R.id.imageMask, 7);
    viewIdMap.put(R.id.layoutDownloading, 8);
    viewIdMap.put(R.id.imageDialogLogo, 9);
    viewIdMap.put(R.id.textTitleVersion, 10);
    viewIdMap.put(R.id.progressDownload, 11);
    viewIdMap.put(R.id.textPercent, 12);
    viewIdMap.put(R.id.buttonCancel, 13);
  }

  @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1; } requestRebind(); }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * True from construction or invalidateAll until executeBindings runs.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }
}
