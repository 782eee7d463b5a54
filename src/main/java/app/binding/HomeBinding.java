/*
 * Holds a profile image button, a search button, two RecyclerViews and a SwipeRefreshLayout from
 * one inflated layout, set once by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HomeBinding extends ViewDataBinding {
    public final ShapeableImageView buttonProfile;
    public final MaterialButton buttonSearch;
    public final RecyclerView recyclerHome;
    public final RecyclerView recyclerLabel;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * recyclerHome and recyclerLabel share a type and sit side by side, so a swapped pair would
     * compile; the subclass must pass them in this order.
     */
    public HomeBinding(Object binding, View root, ShapeableImageView buttonProfile, MaterialButton buttonSearch, RecyclerView recyclerHome, RecyclerView recyclerLabel, SwipeRefreshLayout refreshLayout) {
        super(binding, root, 0);
        this.buttonProfile = buttonProfile;
        this.buttonSearch = buttonSearch;
        this.recyclerHome = recyclerHome;
        this.recyclerLabel = recyclerLabel;
        this.refreshLayout = refreshLayout;
    }
}
