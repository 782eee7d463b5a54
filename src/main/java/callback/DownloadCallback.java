/*
 * Reacts to chip checks in a home tab row. It reads the first checked chip's tag as a tab id and
 * gives the row's adapter the movies of every tab whose id equals that tag.
 */
package callback;

import app.model.HomeRow;
import app.model.Tab;

import com.google.android.material.chip.ChipGroup;

import home.adapter.HomeRowAdapter;

import java.util.List;

/** Chip-group listener; kind 15 is a home tab row (target: its HomeRowAdapter.TabsRowHolder), which shows the checked tab's titles. */
public final class DownloadCallback implements ChipGroup.OnCheckedStateChangeListener {
    public final int kind;
    public final Object target;

    public DownloadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        // target is cast whatever kind holds, so a target that is not a TabsRowHolder throws
        // ClassCastException on the first check.
        HomeRowAdapter.TabsRowHolder holder = (HomeRowAdapter.TabsRowHolder) this.target;
        HomeRow.TabsRow row = holder.getTabsRow();
        // When the holder has no row yet or no chip is checked, the adapter keeps its last list.
        if (row == null || checkedIds.isEmpty()) return;
        Object tabId = group.findViewById(checkedIds.get(0)).getTag();
        for (Tab tab : row.list) {
            // equals compares the tag object itself, so a tag of a different type than the id
            // never matches.
            if (tab.id.equals(tabId)) holder.getAdapter().submitList(tab.movies);
        }
    }
}
