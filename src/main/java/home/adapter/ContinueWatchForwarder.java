/*
 * Passes continue-watching callbacks on to a MovieActionListener under different names: details
 * become onMovieSelected, dismiss becomes onClose, info becomes onMovieFavorite and play becomes
 * onMovieClick. It holds no state besides the delegate and adds no checks of its own.
 */
package home.adapter;

import com.obritec.domain.model.Movie;

public final class ContinueWatchForwarder implements ContinueWatchAdapter.ContinueWatchListener {
    public final MovieActionListener delegate;

    public ContinueWatchForwarder(MovieActionListener movieActionListener) {
        this.delegate = movieActionListener;
    }

    @Override // home.adapter.ContinueWatchAdapter.ContinueWatchListener
    public final void onDetails(Movie movie) {
        this.delegate.onMovieSelected(movie);
    }

    @Override // home.adapter.ContinueWatchAdapter.ContinueWatchListener
    public final void onDismiss() {
        this.delegate.onClose();
    }

    @Override // home.adapter.ContinueWatchAdapter.ContinueWatchListener
    public final void onInfo(Movie movie) {
        this.delegate.onMovieFavorite(movie);
    }

    @Override // home.adapter.ContinueWatchAdapter.ContinueWatchListener
    public final void onPlay(Movie movie) {
        this.delegate.onMovieClick(movie);
    }
}
