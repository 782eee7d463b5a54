/*
 * Abstract data-binding base for a search screen, holding back and search buttons, a chip group, a
 * horizontal scroll view, a RecyclerView and a SwipeRefreshLayout. All of them are public final
 * fields, set once by SearchBindingImpl.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class SearchBaseBinding extends ViewDataBinding {

    /**
     * Parameter order differs from id order. The subclass passes slots 1, 2, 4, 3, 6, 5, so
     * chipGroup (slot 4) comes before horizontalScrollView (slot 3) and recyclerMovie (slot 6)
     * before refreshLayout (slot 5).
     */
    public SearchBaseBinding(final Object _bindingComponent, final View _root,
                             final MaterialButton buttonBack, final MaterialButton buttonSearch,
                             final ChipGroup chipGroup, final HorizontalScrollView horizontalScrollView,
                             final RecyclerView recyclerMovie,
                             final SwipeRefreshLayout refreshLayout) {
        // Zero observed local fields matches SearchBindingImpl, whose onFieldChange ignores every change.
        super(_bindingComponent, _root, 0);
        this.buttonBack = buttonBack;
        this.buttonSearch = buttonSearch;
        this.chipGroup = chipGroup;
        this.horizontalScrollView = horizontalScrollView;
        this.recyclerMovie = recyclerMovie;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public final MaterialButton buttonBack;
    @NonNull
    public final MaterialButton buttonSearch;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final RecyclerView recyclerMovie;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
}
