/*
 * Handles clicks for six player-related actions chosen by an integer: opening a series from the
 * grid, resuming a continue-watch movie, recording playback progress on the episode list, moving
 * the avatar and subtitle selections, and starting playback from the player-picker sheet. The
 * selection cases keep the chosen position in an adapter field and redraw both the old and the new
 * rows. The picker case either launches a player activity directly or asks its view model for
 * episode data. Every path of that case that goes on also records the movie in history.
 */
package app.movie.ui;

import app.binding.PlayerQualityBinding;
import app.model.PlayerItem;
import app.player.collect.EpisodeAdapter;
import app.ui.avatar.AvatarAdapter;
import app.ui.base.ValueCallback;
import app.ui.player.AddToHistoryCoroutine;
import app.ui.player.GetEpisodeCoroutine;
import app.ui.player.GetEpisodeDetailCoroutine;
import app.ui.player.PlayerListAdapter;
import app.ui.player.SelectPlayerFragmentArgs;
import app.ui.subtitles.SubtitleSourceAdapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResultLauncher;

import com.obritec.android.ui.player.MoviePlayerActivity;
import com.obritec.android.ui.player.PlayerActivity;
import com.obritec.android.ui.select_player.SelectPlayerFragment;
import com.obritec.android.ui.select_player.SelectPlayerViewModel;
import com.obritec.domain.model.Episode;
import com.obritec.domain.model.EpisodeSource;
import com.obritec.domain.model.Movie;

import filter.MediaTypeFilter;

import home.adapter.ContinueWatchAdapter;

/**
 * Click listener shared by several views; {@code classId} selects the action,
 * {@code receiver} and {@code argument} carry the objects that action works on.
 */
public final class PlayerClickHandler implements View.OnClickListener {
    /**
     * An adapter, holder, binding or fragment, depending on the case; case 3 and the default pass
     * the adapter here and the clicked holder as argument.
     */
    public final Object receiver;

    public final Object argument;

    public final int classId;

    public PlayerClickHandler(int classId, Object receiver, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Position counter used only by case 2 to find the episode's row.
        int index = 0;
        switch (this.classId) {
            case 0:
                TvSeriesGridAdapter.TvSeriesGridViewHolder tvSeriesHolder = (TvSeriesGridAdapter.TvSeriesGridViewHolder) this.receiver;
                ValueCallback listener = (ValueCallback) this.argument;
                Object item = tvSeriesHolder.item;
                if (item != null) {
                    Movie it = (Movie) item;
                    listener.accept(it);
                    return;
                }
                return;
            case 1:
                ContinueWatchAdapter.ContinueWatchViewHolder continueWatchHolder = (ContinueWatchAdapter.ContinueWatchViewHolder) this.receiver;
                ContinueWatchAdapter.ContinueWatchListener listener2 = (ContinueWatchAdapter.ContinueWatchListener) this.argument;
                Movie movie = continueWatchHolder.movie;
                if (movie != null) {
                    listener2.onPlay(movie);
                    return;
                }
                return;
            case 2:
                PlayerQualityBinding qualityBinding = (PlayerQualityBinding) this.receiver;
                PlayerActivity playerActivity = (PlayerActivity) this.argument;
                // The same TRUE value is set for both flags before any progress is saved.
                Boolean unlocked = Boolean.TRUE;
                qualityBinding.setUnlocked(unlocked);
                qualityBinding.setLoading(unlocked);
                EpisodeSource episodeSource = playerActivity.getViewModel().episodeSource;
                // Progress is recorded only while an episode source is set and the active player
                // is playing; otherwise only the two flags change.
                if (episodeSource != null && playerActivity.getActivePlayer().isPlaying()) {
                    EpisodeAdapter adapter = playerActivity.getEpisodeAdapter();
                    long episodeId = episodeSource.episodeId;
                    long currentPosition = playerActivity.getActivePlayer().getCurrentPosition();
                    long duration = playerActivity.getActivePlayer().getDuration();
                    // A non-positive duration skips the update, so the percentage below never
                    // divides by zero.
                    if (duration > 0) {
                        // Store the watched position and progress on the matching episode.
                        for (Object obj : adapter.getCurrentList()) {
                            Episode episode = (Episode) obj;
                            if (episode.id == episodeId) {
                                episode.watchedPosition = currentPosition;
                                // Example: position 30000 and duration 120000 give 30000 * 100 /
                                // 120000 = 25; a position at or past the duration gives 100. The
                                // multiplication is done in long before the int cast.
                                episode.progress = currentPosition < duration ? (int) ((currentPosition * 100) / duration) : 100;
                                // The row's binding reads the progress under this name.
                                episode.watchedProgress = episode.progress;
                                // index counts the rows before the match, so it equals the
                                // episode's position in the current list, and the episode goes
                                // along as payload. Only the first matching episode is updated.
                                adapter.notifyItemChanged(index, episode);
                                return;
                            }
                            index++;
                        }
                        return;
                    }
                }
                return;
            case 3:
                AvatarAdapter avatarAdapter = (AvatarAdapter) this.receiver;
                AvatarAdapter.AvatarViewHolder avatarViewHolder = (AvatarAdapter.AvatarViewHolder) this.argument;
                int previousAvatar = avatarAdapter.selectedPosition;
                avatarAdapter.selectedPosition = avatarViewHolder.getAdapterPosition();
                // A previous position below 0 means nothing was selected, so only the new row
                // needs redrawing.
                if (previousAvatar > -1) {
                    avatarAdapter.notifyItemChanged(previousAvatar);
                }
                avatarAdapter.notifyItemChanged(avatarAdapter.selectedPosition);
                return;
            case 4:
                SelectPlayerFragment selectPlayerFragment = (SelectPlayerFragment) this.receiver;
                Episode episode2 = (Episode) this.argument;
                PlayerListAdapter adapter2 = selectPlayerFragment.getAdapter();
                // Reads the item at the adapter's selected position, which must lie within the
                // current list.
                Object obj = adapter2.getCurrentList().get(adapter2.selectedPosition);
                // An item with id -1 starts a player activity directly; any other id first fetches
                // episode data through the view model.
                if (((PlayerItem) obj).id == -1L) {
                    FragmentActivity activity = selectPlayerFragment.getActivity();
                    if (activity != null) {
                        Movie movie2 = selectPlayerFragment.getArgs().movie;
                        MediaTypeFilter mediaTypeFilter = movie2.type;
                        // The switch map turns the media type's ordinal into a case number.
                        // Mapping 1 opens PlayerActivity, and every other type opens
                        // MoviePlayerActivity.
                        switch (SelectPlayerFragment.SwitchMapHolder.$SwitchMap$filter$MediaTypeFilter[mediaTypeFilter.ordinal()]) {
                            case 1:
                                ActivityResultLauncher launcher = selectPlayerFragment.launcher;
                                // Season and episode ids are passed as null when the sheet has no
                                // episode.
                                launcher.launch(PlayerActivity.Launcher.createIntent(activity, movie2.id,
                                        episode2 != null ? Long.valueOf(episode2.seasonId) : null,
                                        episode2 != null ? Long.valueOf(episode2.id) : null));
                                break;
                            default:
                                ActivityResultLauncher launcher2 = selectPlayerFragment.launcher;
                                launcher2.launch(MoviePlayerActivity.Launcher.createIntent(activity, movie2));
                                break;
                        }
                        // The sheet is dismissed only after the launch has been requested.
                        selectPlayerFragment.dismiss();
                    } else {
                        // Without a host activity nothing is launched, and the history entry below
                        // is skipped too.
                        return;
                    }
                } else if (episode2 != null) {
                    SelectPlayerViewModel viewModel = selectPlayerFragment.getViewModel();
                    viewModel.launchWithLoading(true, new GetEpisodeDetailCoroutine(viewModel, episode2, null));
                } else {
                    SelectPlayerViewModel viewModel2 = selectPlayerFragment.getViewModel();
                    Movie movie3 = selectPlayerFragment.getArgs().movie;
                    viewModel2.launchWithLoading(true, new GetEpisodeCoroutine(viewModel2, movie3, null));
                }
                SelectPlayerViewModel viewModel3 = selectPlayerFragment.getViewModel();
                Movie movie4 = selectPlayerFragment.getArgs().movie;
                // Reached by every path except the missing-activity return, so history is written
                // whether a player was launched or data was requested.
                viewModel3.launchWithLoading(false, new AddToHistoryCoroutine(viewModel3, movie4, null));
                return;
            default:
                SubtitleSourceAdapter subtitleSourceAdapter = (SubtitleSourceAdapter) this.receiver;
                SubtitleSourceAdapter.SubtitleViewHolder subtitleViewHolder = (SubtitleSourceAdapter.SubtitleViewHolder) this.argument;
                // Same old-and-new redraw as the player list, applied to the subtitle source
                // selection.
                int previousIndex = subtitleSourceAdapter.selectedIndex;
                subtitleSourceAdapter.selectedIndex = subtitleViewHolder.getAdapterPosition();
                subtitleSourceAdapter.notifyItemChanged(previousIndex);
                subtitleSourceAdapter.notifyItemChanged(subtitleSourceAdapter.selectedIndex);
                return;
        }
    }
}
