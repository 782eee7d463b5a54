package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.movies.page.PageMoviesFragment;
import app.tvseries.PageTvSeriesFragment;

import filter.SortOrder;

/**
 * The pager of the Movies host (kind 1: movie pages) and of the TV series host (kind 2: series
 * pages): one page per sort order, in SortOrder's order, each told its order through the
 * ARGS_PAGE_TYPE argument.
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
        Fragment page = kind == 2 ? new PageTvSeriesFragment() : new PageMoviesFragment();
        page.setArguments(arguments);
        return page;
    }
}
