/*
 * Abstract data-binding base for a screen with search and filter buttons, a tab layout and a
 * ViewPager2, stored as public final fields that TabsBindingImpl sets once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonSearch;
    @NonNull
    public final MaterialButton buttonFilter;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabsFilter;

    /**
     * Unlike the other bases, the root comes first and the binding component last. The subclass
     * passes the pager (slot 4), the filter button (3), the search button (1) and the tab layout
     * (2), in that order.
     */
    public TabsBaseBinding(final View root, final ViewPager2 pager, final MaterialButton buttonFilter, final MaterialButton buttonSearch, final TabLayout tabsFilter,
                           final Object bindingComponent) {
        // Zero observed local fields; TabsBindingImpl's onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.buttonSearch = buttonSearch;
        this.buttonFilter = buttonFilter;
        this.pager = pager;
        this.tabsFilter = tabsFilter;
    }
}
