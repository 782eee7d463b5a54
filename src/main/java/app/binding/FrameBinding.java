/*
 * Base binding with no view fields beyond the root, and with no observable fields registered.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public FrameBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
