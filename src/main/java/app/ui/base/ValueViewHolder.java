/*
 * Holder base whose bind forwards to an overridable bindItem, which does nothing by default. Its
 * ifBound runs an action with the stored item only when that item is not null.
 */
package app.ui.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ValueViewHolder<T> extends BindingViewHolder<T> {

  public T item;

  public ValueViewHolder(ViewDataBinding binding) {
    super(binding);
  }

  // Some holders bind under the name bindItem.
  @Override public void bind(@NonNull T item) { bindItem(item); }
  public void bindItem(@NonNull T item) { }

  public final void ifBound(@NonNull Function1<? super T, Unit> action) {
    T item = this.item;
    if (item != null) action.invoke(item);
  }
}
