/*
 * Exposes a list's RecyclerView and its surrounding SwipeRefreshLayout as final fields. With 0
 * observed fields, the binding only hands these views to the caller to configure.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MovieListBinding extends ViewDataBinding {
  public final RecyclerView movieList;

  public final SwipeRefreshLayout refreshLayout;

  public MovieListBinding(Object _bindingComponent, View _root,
      RecyclerView movieList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.movieList = movieList;
    this.refreshLayout = refreshLayout;
  }
}
