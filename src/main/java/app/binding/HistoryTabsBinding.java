/*
 * Holds a back button, a clear-history button, a tab layout and a ViewPager2 from one inflated
 * layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class HistoryTabsBinding extends ViewDataBinding {
    public final MaterialButton buttonBack;
    public final MaterialButton buttonClearHistory;
    public final ViewPager2 pager;
    public final TabLayout tabsFilter;

    /**
     * The root comes first and the binding component last, the reverse of most sibling bindings;
     * the two adjacent MaterialButton parameters still compile if swapped.
     */
    public HistoryTabsBinding(View root, ViewPager2 pager, MaterialButton buttonBack, MaterialButton buttonClearHistory, TabLayout tabsFilter, Object binding) {
        super(binding, root, 0);
        this.buttonBack = buttonBack;
        this.buttonClearHistory = buttonClearHistory;
        this.pager = pager;
        this.tabsFilter = tabsFilter;
    }
}
