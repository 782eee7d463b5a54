/*
 * Supplies the history screen's ViewPager2 pages. The page count equals the number of TimeFilter
 * constants, and the page at position N is a new PageHistoryFragment whose arguments carry the
 * N-th constant under ARGS_PAGE_TYPE.
 */
package historyui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.history.PageHistoryFragment;

import filter.TimeFilter;

/** The history pager (kind 0): one page per TimeFilter, All, Today and Yesterday, each told its filter. */
public final class HistoryPagerAdapter extends FragmentStateAdapter {
    public final int kind;

    public HistoryPagerAdapter(int kind, Fragment fragment) {
        super(fragment);
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return TimeFilter.values().length;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        PageHistoryFragment page = new PageHistoryFragment();
        Bundle arguments = new Bundle();
        // The declaration order of TimeFilter decides which filter each tab shows. Position stays
        // below values().length because getItemCount returns that length.
        arguments.putSerializable("ARGS_PAGE_TYPE", TimeFilter.values()[position]);
        page.setArguments(arguments);
        return page;
    }
}
