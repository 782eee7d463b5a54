/*
 * Wraps a layout whose only referenced view is a TextView, which is passed to the constructor and
 * kept in the final titleText field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView titleText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public SingleTextBinding(Object _bindingComponent, View _root,
      TextView titleText) {
    // 0 observable fields, matching LOCAL_FIELD_COUNT; titleText is only exposed.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
