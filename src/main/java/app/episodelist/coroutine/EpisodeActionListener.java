/*
 * Dispatches a clicked value by `kind`. Kind 0 takes an Episode from the episode list and records
 * history before starting playback. Kind 1 takes a Movie in the filter screen and navigates to its
 * detail page. Any other kind passes the Movie to a `MovieActionListener`.
 */
package app.episodelist.coroutine;

import app.di2.GotoMovieDetailDirections;
import app.ui.base.ValueCallback;

import com.obritec.android.ui.episodelist.EpisodeListViewModel;
import com.obritec.android.ui.filter.FilterFragment;
import com.obritec.domain.model.Episode;
import com.obritec.domain.model.Movie;

import home.adapter.MovieActionListener;

public final class EpisodeActionListener implements ValueCallback {
    public final int kind;
    public final Object target;

    public EpisodeActionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            EpisodeListFragment episodeListFragment = (EpisodeListFragment) this.target;
            Episode episode = (Episode) obj;
            Movie movie = episodeListFragment.getViewModel().movie;
            // An id of -1 or a fragment with no activity makes the click do nothing.
            if (movie.id != -1L && episodeListFragment.getActivity() != null) {
                EpisodeListViewModel viewModel = episodeListFragment.getViewModel();
                // `getClass()` only forces a `NullPointerException` here if the view model is
                // null.
                viewModel.getClass();
                // The history job is launched before the play job, both through the same loading
                // launcher.
                viewModel.launchWithLoading(false, new AddToHistoryJob(viewModel, movie, null));
                EpisodeListViewModel viewModel2 = episodeListFragment.getViewModel();
                viewModel2.getClass();
                viewModel2.launchWithLoading(false, new PlayCoroutine(viewModel2, movie, episode, null));
            }
        } else if (i == 1) {
            FilterFragment filterFragment = (FilterFragment) this.target;
            Movie movie2 = (Movie) obj;
            filterFragment.navigateWithDirections(new GotoMovieDetailDirections(movie2, false));
        } else {
            MovieActionListener movieActionListener = (MovieActionListener) this.target;
            Movie movie3 = (Movie) obj;
            movieActionListener.onMovieClick(movie3);
        }
    }
}
