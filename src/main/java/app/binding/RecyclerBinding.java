/*
 * Exposes a single RecyclerView, named movieList, as a final field. The 0 passed upward means the
 * binding observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final RecyclerView movieList;

  public RecyclerBinding(Object _bindingComponent, View _root,
      RecyclerView movieList) {
    super(_bindingComponent, _root, 0);
    this.movieList = movieList;
  }
}
