/*
 * Holds the filter and search buttons, a tab layout and a ViewPager2 taken from one inflated
 * layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FilterBinding extends ViewDataBinding {
    public final MaterialButton buttonFilter;
    public final MaterialButton buttonSearch;
    public final ViewPager2 pager;
    public final TabLayout tabsFilter;

    /**
     * The root comes first and the binding component last, unlike most sibling bindings; the two
     * MaterialButton arguments are adjacent, so a swapped pair still compiles.
     */
    public FilterBinding(View root, ViewPager2 pager, MaterialButton buttonFilter, MaterialButton buttonSearch, TabLayout tabsFilter, Object binding) {
        super(binding, root, 0);
        this.buttonFilter = buttonFilter;
        this.buttonSearch = buttonSearch;
        this.pager = pager;
        this.tabsFilter = tabsFilter;
    }
}
