/*
 * Abstract base for bindings whose layout has a RecyclerView and a SwipeRefreshLayout, exposing
 * both as final fields set once at construction.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ListRefreshBinding(Object bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // 0 is the count of observed local fields, so no field listeners are set up.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
