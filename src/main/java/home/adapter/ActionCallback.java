/*
 * Adapts one callback shape to four receivers: kind picks the branch and fixes what target and the
 * accepted value must be. Kind 0 forwards a movie to a MovieActionListener's onMovieClick, and
 * kind 1 sends a movie page to the detail destination. Kind 2 switches a player to another
 * episode, and every other kind sends a TV series page to the detail destination. A target or
 * value of the wrong type for its kind fails with ClassCastException, and a null one fails the
 * not-null check before anything runs.
 */
package home.adapter;

import app.movies.page.PageMoviesFragment;
import app.tvseries.PageTvSeriesFragment;
import app.ui.base.ValueCallback;
import app.binding.PlayerQualityBinding;
import app.di2.GotoMovieDetailDirections;

import com.obritec.android.ui.player.PlayerActivity;
import com.obritec.domain.model.Episode;
import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements ValueCallback {
    /**
     * Branch selector read on every accept; all values above 2 take the default branch.
     */
    public final int kind;
    /**
     * Receiver cast per kind: the listener, the movie page, the player activity or the TV series
     * page.
     */
    public final Object target;

    public ActionCallback(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // app.ui.base.ValueCallback
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MovieActionListener movieActionListener = (MovieActionListener) this.target;
                Movie movie = (Movie) obj;
                Intrinsics.checkNotNullParameter(movieActionListener, "$listener");
                Intrinsics.checkNotNullParameter(movie, "it");
                movieActionListener.onMovieClick(movie);
                return;
            case 1:
                PageMoviesFragment pageMoviesFragment = (PageMoviesFragment) this.target;
                Movie movie2 = (Movie) obj;
                Intrinsics.checkNotNullParameter(pageMoviesFragment, "this$0");
                Intrinsics.checkNotNullParameter(movie2, "it");
                int i2 = PageMoviesFragment.INITIAL_INDEX;
                pageMoviesFragment.navigateWithDirections(new GotoMovieDetailDirections(movie2, false));
                return;
            case 2:
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                Episode episode = (Episode) obj;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                Intrinsics.checkNotNullParameter(episode, "it");
                int i3 = PlayerActivity.DEFAULT_INDEX;
                // Playback state is saved and the quality choice and unlock state are reset before
                // the player is stopped, and only after that is the new episode handed to the view
                // model.
                playerActivity.savePlaybackPosition();
                playerActivity.showOnlyAutoQuality();
                PlayerQualityBinding playerQualityBinding = playerActivity.binding;
                // An unset binding throws from the helper, so the throw null after it never runs.
                if (playerQualityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerQualityBinding.setUnlocked(Boolean.FALSE);
                playerActivity.getLocalPlayer().stop();
                playerActivity.getViewModel().selectEpisode(episode);
                return;
            default:
                PageTvSeriesFragment pageTvSeriesFragment = (PageTvSeriesFragment) this.target;
                Movie movie3 = (Movie) obj;
                Intrinsics.checkNotNullParameter(pageTvSeriesFragment, "this$0");
                Intrinsics.checkNotNullParameter(movie3, "it");
                int i4 = PageTvSeriesFragment.DEFAULT_POSITION;
                pageTvSeriesFragment.navigateWithDirections(new GotoMovieDetailDirections(movie3, false));
                return;
        }
    }
}
