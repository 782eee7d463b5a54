package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.tvseries.PageTvSeriesFragment;

import filter.SortOrder;

/**
 * The TV series host's pager (kind 2): one series page per sort order, in SortOrder's order, each
 * told its order through the ARGS_PAGE_TYPE argument.
 */
public final class PageAdapter extends FragmentStateAdapter {
    public final int kind;

    public PageAdapter(int kind, Fragment fragment) {
        super(fragment);
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return SortOrder.values().length;
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("ARGS_PAGE_TYPE", SortOrder.values()[position]);
        PageTvSeriesFragment page = new PageTvSeriesFragment();
        page.setArguments(arguments);
        return page;
    }
}
