package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import filter.SortOrder;
import filter.SortOrderTitles;

/** The TV series host's tabs (kind 28): each pager page's tab shows its sort order's title. */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(SortOrderTitles.title(SortOrder.values()[position]));
    }
}
