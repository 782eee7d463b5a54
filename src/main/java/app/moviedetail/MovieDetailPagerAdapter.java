/*
 * ViewPager2 adapter for the movie detail pages. The page count is the length of the array
 * EnumUtils.values(4) returns, and each position's entry ordinal picks a new episode list,
 * overview, detail-tab or similar fragment. Only the episode list gets the movie given to the
 * constructor, so the other pages must find it elsewhere.
 */
package app.moviedetail;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.episodelist.coroutine.EpisodeListFragment;
import app.similar.ui.SimilarFragment;
import app.ui.detailtab.DetailTabFragment;
import app.ui.overview.MovieOverviewFragment;

import com.obritec.domain.model.Movie;

import enums.EnumUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class MovieDetailPagerAdapter extends FragmentStateAdapter {
    public final Movie movie;

    public MovieDetailPagerAdapter(Fragment fragment, Movie movie) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(movie, "movie");
        this.movie = movie;
    }

    @Override
    public final int getItemCount() {
        return EnumUtils.values(4).length;
    }

    @Override
    public final Fragment createFragment(int i) {
        // An ordinal outside 0 to 3 throws NoWhenBranchMatchedException.
        int iB = EnumUtils.ordinal(EnumUtils.values(4)[i]);
        Fragment fragment;
        if (iB == 0) {
            int id = EpisodeListFragment.INITIAL_INDEX;
            Movie movie = this.movie;
            Intrinsics.checkNotNullParameter(movie, "movie");
            fragment = new EpisodeListFragment();
            // bundleOf stores the movie under "EXTRA_MOVIE"; the episode list fragment must read
            // the same key.
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("EXTRA_MOVIE", movie)));
        } else if (iB == 1) {
            fragment = new MovieOverviewFragment();
        } else if (iB == 2) {
            fragment = new DetailTabFragment();
        } else if (iB == 3) {
            fragment = new SimilarFragment();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }
}
