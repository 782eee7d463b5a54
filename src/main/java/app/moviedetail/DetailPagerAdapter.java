/*
 * ViewPager2 adapter for the detail screen's tabs. The page count is the length of the array
 * EnumUtils.values(3) returns, and each position is mapped through that array's entry ordinal to a
 * new overview, detail-tab or similar fragment. The pages get no arguments.
 */
package app.moviedetail;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.similar.ui.SimilarFragment;
import app.ui.base.BaseFragment;
import app.ui.detailtab.DetailTabFragment;
import app.ui.overview.MovieOverviewFragment;

import enums.EnumUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DetailPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return EnumUtils.values(3).length;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Position i must be within the array, or indexing throws; an ordinal other than 0, 1 or 2
        // throws NoWhenBranchMatchedException.
        int iB = EnumUtils.ordinal(EnumUtils.values(3)[i]);
        BaseFragment fragment;
        if (iB == 0) {
            fragment = new MovieOverviewFragment();
        } else if (iB == 1) {
            fragment = new DetailTabFragment();
        } else if (iB == 2) {
            fragment = new SimilarFragment();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }

    public DetailPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
