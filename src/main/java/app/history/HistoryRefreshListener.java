/*
 * Handles pull-to-refresh for two screens chosen by kind. 0 reloads page history from its first
 * page, and any other value refetches the home screen. The binding and owner are cast to match the
 * kind, so a mismatched pairing throws ClassCastException.
 */
package app.history;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.HomeBinding;
import app.binding.MovieListBinding;
import app.ui.base.BaseFragment;

import com.obritec.android.ui.history.page.PageHistoryViewModel;
import com.obritec.android.ui.home.FragmentHome;

import home.adapter.HomeRowAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ViewDataBinding binding;
    public final BaseFragment owner;

    public HistoryRefreshListener(ViewDataBinding binding, BaseFragment owner, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
    }

    public final int kind;

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 0: {
                MovieListBinding movieListBinding = (MovieListBinding) binding;
                PageHistoryFragment historyFragment = (PageHistoryFragment) owner;
                // Fails fast if either reference is null.
                Intrinsics.checkNotNullParameter(movieListBinding, "$this_with");
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Stops any fling and hides the spinner before the scroll listener is reset and
                // the first page, offset 0, is requested again.
                movieListBinding.movieList.stopScroll();
                movieListBinding.refreshLayout.setRefreshing(false);
                historyFragment.getScrollListener().reset();
                PageHistoryViewModel viewModel = historyFragment.getViewModel();
                viewModel.launchWithLoading(true, new LoadHistoryCoroutine(viewModel, 0, 1, null));
                return;
            }
            default: {
                HomeBinding homeBinding = (HomeBinding) binding;
                FragmentHome homeFragment = (FragmentHome) owner;
                Intrinsics.checkNotNullParameter(homeBinding, "$this_run");
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeBinding.refreshLayout.setRefreshing(false);
                HomeRowAdapter movieAdapter = homeFragment.getMovieAdapter();
                // Marks the adapter for its initial scroll and puts the shared slider index back
                // to 1. It then rebinds row 0 so it is redrawn with those values before
                // fetchData(true) reloads the data.
                movieAdapter.needsInitialScroll = true;
                HomeRowAdapter.currentSliderIndex.set(1);
                movieAdapter.notifyItemChanged(0);
                homeFragment.getViewModel().fetchData(true);
                return;
            }
        }
    }
}
