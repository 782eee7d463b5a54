/*
 * Routes a click to one of eight actions chosen by an integer fixed at construction. Five of them
 * read the item a list view holder last bound and hand it to a callback, two step a player view's
 * resize mode and refresh the resize button, and the last submits a rating. Each case casts
 * receiver and argument to the types it expects, so whoever builds the handler must pair the id
 * with matching objects. Holders such as MovieDetailAdapter's pass themselves as receiver, so the
 * handler reads the holder's item when the click arrives, not when it is constructed.
 */
package app.movie.ui;

import app.binding.PlayerBaseBinding;
import app.binding.PlayerQualityBinding;
import app.binding.RatingBinding;
import app.download.DownloadAdapter;
import app.model.HomeRow;
import app.player.collect.ResizeModeButtonUpdater;
import app.player.collect.ResizeModeLabelUpdater;
import app.rating.RatingBottomSheetArgs;
import app.rating.SubmitRatingCoroutine;
import app.ui.base.ValueCallback;

import android.view.View;

import com.obritec.android.R;
import com.obritec.android.ui.player.MoviePlayerActivity;
import com.obritec.android.ui.player.PlayerActivity;
import com.obritec.android.ui.rating.RatingBottomSheetFragment;
import com.obritec.android.ui.rating.RatingViewModel;
import com.obritec.domain.model.Movie;
import com.obritec.domain.model.MovieDownload;
import com.obritec.domain.model.Shortcut;
import com.obritec.exoplayer.StyledPlayerView;

import home.adapter.HomeRowAdapter;
import home.adapter.MovieActionListener;
import home.adapter.ShortcutAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by several views; {@code classId} selects the action,
 * {@code receiver} and {@code argument} carry the objects that action works on.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Cast per case to a view holder, a binding or a rating fragment; it is read only when a click
     * arrives, so the action sees that object's state at click time.
     */
    public final Object receiver;

    /**
     * Cast per case to the callback, activity or binding the action needs; its runtime type must
     * match what the chosen case casts to, or the click throws ClassCastException.
     */
    public final Object argument;

    /**
     * Values 0 through 6 pick a numbered case; any other value falls through to the rating
     * submission in the default branch.
     */
    public final int classId;

    public ClickHandler(int classId, Object receiver, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }
    @Override
    public final void onClick(View v) {
        switch (this.classId) {
            case 0:
                MovieDetailAdapter.MovieDetailViewHolder detailHolder = (MovieDetailAdapter.MovieDetailViewHolder) this.receiver;
                ValueCallback listener = (ValueCallback) this.argument;
                // item stays null until the holder binds a movie, so a click on an unbound row
                // does nothing.
                Object item = detailHolder.item;
                if (item != null) {
                    Movie it = (Movie) item;
                    listener.accept(it);
                }
                return;
            case 1:
                DownloadAdapter.DownloadViewHolder downloadHolder = (DownloadAdapter.DownloadViewHolder) this.receiver;
                Function1 onQualityClick = (Function1) this.argument;
                Object downloadItem = downloadHolder.item;
                if (downloadItem != null) {
                    MovieDownload movieDownload = (MovieDownload) downloadItem;
                    onQualityClick.invoke(movieDownload);
                }
                return;
            case 2:
                HomeRowAdapter.MovieRowHolder movieRowHolder = (HomeRowAdapter.MovieRowHolder) this.receiver;
                MovieActionListener rowListener = (MovieActionListener) this.argument;
                // Only the row's shortcut is passed on, not the movie row itself.
                HomeRow.MovieRow row = movieRowHolder.currentMovie;
                if (row != null) {
                    rowListener.onShortcutClick(row.shortcut);
                }
                return;
            case 3:
                HomeRowAdapter.SliderRowHolder sliderRowHolder = (HomeRowAdapter.SliderRowHolder) this.receiver;
                MovieActionListener sliderListener = (MovieActionListener) this.argument;
                Movie movie = sliderRowHolder.currentMovie;
                if (movie != null) {
                    sliderListener.onMovieClick(movie);
                }
                return;
            case 4:
                ShortcutAdapter.ShortcutViewHolder shortcutViewHolder = (ShortcutAdapter.ShortcutViewHolder) this.receiver;
                ValueCallback shortcutListener = (ValueCallback) this.argument;
                Object shortcutItem = shortcutViewHolder.item;
                if (shortcutItem != null) {
                    Shortcut shortcut = (Shortcut) shortcutItem;
                    shortcutListener.accept(shortcut);
                }
                return;
            case 5:
                PlayerBaseBinding playerBinding = (PlayerBaseBinding) this.receiver;
                MoviePlayerActivity moviePlayerActivity = (MoviePlayerActivity) this.argument;
                StyledPlayerView playerView = playerBinding.playerView;
                // Example: with list [0, 3, 4] and current mode 3, indexOf gives 1, so the next
                // mode is the entry at index 2, which is 4. From 4, index 2 wraps to (2 + 1) % 3 =
                // 0, giving 0. A current mode missing from the list gives indexOf -1 and so the
                // first entry. The list must be non-empty because its size is the modulus.
                List<Integer> list = moviePlayerActivity.qualityIndices;
                // Switch to the next resize mode, wrapping around at the end of the list.
                playerView.setResizeMode(list.get((list.indexOf(playerView.getResizeMode()) + 1) % moviePlayerActivity.qualityIndices.size()).intValue());
                StyledPlayerView playerView2 = playerBinding.playerView;
                // Runs after setResizeMode, so the button is refreshed when the player view
                // already holds the new mode.
                moviePlayerActivity.withBindingView(R.id.buttonResize, new ResizeModeLabelUpdater(playerView2, moviePlayerActivity));
                return;
            case 6:
                PlayerQualityBinding qualityBinding = (PlayerQualityBinding) this.receiver;
                PlayerActivity playerActivity = (PlayerActivity) this.argument;
                StyledPlayerView playerView3 = qualityBinding.playerView;
                List<Integer> list_2 = playerActivity.qualityIndices;
                // Same wrap-around step as case 5, but over PlayerActivity's list and followed by
                // a ResizeModeButtonUpdater.
                playerView3.setResizeMode(list_2.get((list_2.indexOf(playerView3.getResizeMode()) + 1) % playerActivity.qualityIndices.size()).intValue());
                StyledPlayerView playerView4 = qualityBinding.playerView;
                playerActivity.findViewAndConfigure(R.id.buttonResize, new ResizeModeButtonUpdater(playerView4, playerActivity));
                return;
            default:
                RatingBottomSheetFragment ratingFragment = (RatingBottomSheetFragment) this.receiver;
                RatingBinding ratingBinding = (RatingBinding) this.argument;
                // Both the view model and the navigation arguments are read through getValue at
                // click time.
                RatingViewModel viewModel = (RatingViewModel) ratingFragment.viewModel.getValue();
                long movieId = ((RatingBottomSheetArgs) ratingFragment.navArgs.getValue()).movie.id;
                // The bar's value is captured now as a float, so later moves of the bar do not
                // change this submission.
                float rating = ratingBinding.ratingBar.getRating();
                viewModel.launchWithLoading(false, new SubmitRatingCoroutine(viewModel, movieId, rating, null));
                return;
        }
    }
}
