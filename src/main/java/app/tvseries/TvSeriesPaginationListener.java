/*
 * Requests the next page of TV series when the list nears its end, replacing any load still in
 * flight.
 */
package app.tvseries;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.PaginationScrollListener;

import com.obritec.android.ui.tv_series.PageTvSeriesViewModel;

import kotlinx.coroutines.Job;

public final class TvSeriesPaginationListener extends PaginationScrollListener {
    public final PageTvSeriesFragment fragment;

    public TvSeriesPaginationListener(PageTvSeriesFragment pageTvSeriesFragment, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = pageTvSeriesFragment;
    }

    @Override
    public final void onLoadMore(int i) {
        PageTvSeriesViewModel viewModel = this.fragment.getViewModel();
        Job job = viewModel.loadingJob;
        // Cancels the previous job first so only the newest page load keeps running; the new job
        // is stored so the next call can cancel it.
        if (job != null) {
            job.cancel(null);
        }
        viewModel.loadingJob = viewModel.launchWithLoading(true, new LoadMoreCoroutine(viewModel, i, null));
    }
}
