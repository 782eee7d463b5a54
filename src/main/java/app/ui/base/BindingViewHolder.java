/*
 * Row holder that takes a data binding and uses its root view as the item view, leaving subclasses
 * to show one item through bind.
 */
package app.ui.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class BindingViewHolder<T> extends RecyclerView.ViewHolder {

  public BindingViewHolder(ViewDataBinding binding) {
    super(binding.getRoot());
  }

  public abstract void bind(@NonNull T item);
}
