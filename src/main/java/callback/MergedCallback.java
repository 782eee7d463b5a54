package callback;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import filter.SortOrder;
import filter.SortOrderTitles;

/** The Movies host's tabs (kind 24): each pager page's tab shows its sort order's title. */
public final class MergedCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public MergedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(SortOrderTitles.title(SortOrder.values()[position]));
    }
}
