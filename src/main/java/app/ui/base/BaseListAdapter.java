/*
 * List adapter base that builds every row holder through createHolder and binds each row by
 * passing the item at its position to the holder's bind method. Subclasses override one of two
 * createHolder variants: the ViewGroup one forwards to the RecyclerView one by casting, and the
 * RecyclerView one throws unless it is overridden.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter<T, VH extends BindingViewHolder>
    extends ListAdapter<T, VH> {

  public BaseListAdapter(@NonNull DiffUtil.ItemCallback<T> callback) {
    super(callback);
  }


  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public final VH onCreateViewHolder(
      @NonNull ViewGroup parent,
      int viewType
  ) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Unchecked cast: the holder a subclass returns must really be of type VH.
    return (VH) createHolder(inflater, parent);
  }


  @Override
  public void onBindViewHolder(@NonNull VH holder, int position) {
    holder.bind(getItem(position));
  }


  public BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
    // The parent RecyclerView passes to onCreateViewHolder is the RecyclerView itself, so this
    // cast holds there.
    return createHolder(inflater, (RecyclerView) parent);
  }

  /**
   * The same for adapters that take the parent as the RecyclerView it is; an adapter overrides one
   * of the two.
   */
  public BindingViewHolder createHolder(LayoutInflater inflater, RecyclerView parent) {
    throw new UnsupportedOperationException("createHolder");
  }
}
