/*
 * Keeps the playback state for an episode player: the season list, the current season, a prepared
 * flag and a flow of OneShotEvent-wrapped player actions, plus settings read once at construction.
 * Episodes reach playback through playEpisode, which hands them to a PlayEpisodeBlock run by
 * launchWithLoading; selectEpisode and advanceToNextSeason both go through it. advanceToNextSeason
 * moves currentSeason along the reversed season list, skipping seasons without episodes, and
 * clears isPrepared when the list runs out. PlayerAction defines the four kinds of value
 * playerState carries.
 */
package com.obritec.android.ui.player;

import app.ui.base.BaseViewModel;
import app.ui.base.OneShotEvent;

import com.obritec.domain.model.Episode;
import com.obritec.domain.model.EpisodeSource;
import com.obritec.domain.model.Season;
import com.obritec.domain.model.StreamUrl;

import app.model.GeneralConfig;
import app.model.NtxConfig;

import filter.VideoQuality;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.movie.usecase.ContinueWatchUseCase;
import app.movie.usecase.GetEpisodeDetailUseCase;
import app.movie.usecase.GetListSeasonUseCase;

import player.PlayEpisodeBlock;

import app.usecase.setting.BooleanPreferenceReader;
import app.usecase.setting.GeneralPreferenceReader;
import app.usecase.setting.LocaleReader;
import app.usecase.setting.SettingsSnapshotReader;

import app.user.usecase.CheckLoginUserUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

public final class PlayerViewModel extends BaseViewModel {

    public final GetListSeasonUseCase listSeasonUseCase;
    public final GetEpisodeDetailUseCase episodeDetailUseCase;
    public final ContinueWatchUseCase continueWatchUseCase;
    public final CheckLoginUserUseCase loginUserCase;
    public final LocaleReader saveGeneralSettings;

    /**
     * Starts with ResetAction wrapped in a OneShotEvent, so the flow holds a reset until another
     * action replaces it.
     */
    public final MutableStateFlow<OneShotEvent<PlayerAction>> playerState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
      new OneShotEvent<>(PlayerAction.ResetAction.INSTANCE));

    /**
     * Starts as a new Season(); advanceToNextSeason changes nothing unless some entry in seasons
     * has the same id as this value.
     */
    public final MutableStateFlow<Season> currentSeason = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new Season());
    /**
     * Starts false; within this class only advanceToNextSeason writes it, and only to set false
     * when no season follows.
     */
    public final MutableStateFlow<Boolean> isPrepared = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);

    /**
     * advanceToNextSeason walks this list from its last entry toward its first.
     */
    public final ArrayList<Season> seasons = new ArrayList<>();

    public final GeneralConfig generalSettings;
    public final NtxConfig dorvobexUseCase;
    public final boolean castDisabled;

    /**
     * Not final, unlike the other settings; it starts as the configured default quality.
     */
    public VideoQuality playerSettings;

    public final ArrayList<StreamUrl> episodes = new ArrayList<>();

    /**
     * May be null; getSourceUrl turns that case into an empty string.
     */
    public EpisodeSource episodeSource;
    public StreamUrl streamUrl = new StreamUrl();

    public PlayerViewModel(
      GetListSeasonUseCase getListSeasonUseCase,
      GetEpisodeDetailUseCase getEpisodeDetailUseCase,
      ContinueWatchUseCase continueWatchUseCase,
      CheckLoginUserUseCase loginUserCase,
      LocaleReader saveGeneralSettings,
      SettingsSnapshotReader dorvobexUseCase,
      GeneralPreferenceReader getGeneralSettings,
      BooleanPreferenceReader getDisableCastUseCase
    ) {
        // The four use cases and the LocaleReader are kept as given, while the other three readers
        // are called once here and only their results are stored.
        this.listSeasonUseCase = getListSeasonUseCase;
        this.episodeDetailUseCase = getEpisodeDetailUseCase;
        this.continueWatchUseCase = continueWatchUseCase;
        this.loginUserCase = loginUserCase;
        this.saveGeneralSettings = saveGeneralSettings;
        // generalSettings must be assigned before the next line reads defaultQuality from it;
        // swapping the two would dereference a null field.
        this.generalSettings = getGeneralSettings.readGeneralPreference();
        this.playerSettings = generalSettings.defaultQuality;
        this.castDisabled = getDisableCastUseCase.readBoolean();
        this.dorvobexUseCase = dorvobexUseCase.getSnapshot();
    }

    // Walks the seasons in reverse order and switches to the entry that follows the current season.
    public void advanceToNextSeason() {
        // Example: seasons [A, B, C] reverses to [C, B, A]; with C current the loop matches at
        // index 0 and moves to B, and with A current it matches at index 2, the last index, and
        // stops.
        List<Season> reversedSeasons = kotlin.collections.CollectionsKt.asReversed(seasons);
        Iterator<Season> it = reversedSeasons.iterator();
        // index counts positions in reversedSeasons, not in seasons; nextIndex is taken before the
        // comparison so the match branch can read the entry after the match.
        int index = 0;
        do {
            if (!it.hasNext()) {
                // Ending without a match leaves currentSeason and isPrepared unchanged, as with an
                // empty list or a current id that no season has.
                return;
            }
            Season item = it.next();
            int nextIndex = index + 1;
            // Seasons match by id; if two share an id, the one nearer the end of seasons wins
            // because the walk starts there.
            if (currentSeason.getValue().id == item.id) {
                // When the match is at the index CollectionsKt.getLastIndex gives, there is no following entry, so
                // playback is only marked unprepared.
                if (kotlin.collections.CollectionsKt.getLastIndex(reversedSeasons) == index) {
                    // isPrepared is a StateFlow, so writing false while it already holds false
                    // gives collectors no new emission.
                    isPrepared.setValue(false);
                } else if (kotlin.collections.CollectionsKt.getLastIndex(reversedSeasons) > index) {
                    // getLastIndex being greater than index keeps nextIndex within bounds.
                    currentSeason.setValue(reversedSeasons.get(nextIndex));
                    if (!(currentSeason.getValue().episodes.isEmpty())) {
                        // The episode list is non-empty here, so first cannot fail for lack of
                        // elements.
                        playEpisode(CollectionsKt.first(currentSeason.getValue().episodes));
                    } else {
                        // An empty season is skipped by calling again: the new currentSeason
                        // matches one step further on, so each call moves one entry and the chain
                        // ends at a season with episodes or at the last index. Example: in [C, B,
                        // A] with B empty and C current, the first call sets B, the recursive call
                        // sets A and plays its first episode.
                        advanceToNextSeason();
                    }
                }
                return;
            }
            index = nextIndex;
        } while (true);
    }

    public String getSourceUrl() {
        // Gives an empty string instead of null when no source is set or the source's url is null,
        // so callers need no null check.
        String url = episodeSource != null ? episodeSource.url : null;
        return url == null ? "" : url;
    }

    public void playEpisode(Episode episode) {
        // Each path to playback in this class ends here; the actual work runs in the
        // PlayEpisodeBlock, which gets this view model and the episode.
        launchWithLoading(
          true,
          new PlayEpisodeBlock(this, episode, null)
        );
    }

    /**
     * An episode picked in the player's episode list plays in place of the current one.
     */
    public void selectEpisode(Episode episode) {
        playEpisode(episode);
    }

    /**
     * The four value kinds this class defines for playerState: a reset, a missing source for an
     * episode, two source-plus-position actions, and a replace with no fields.
     */
    public interface PlayerAction {
        final class ResetAction implements PlayerAction {

            /**
             * One shared instance; ResetAction does not override equals, so comparisons fall back
             * to the identity of that singleton.
             */
            public static final ResetAction INSTANCE = new ResetAction();
        }

        final class SourceNotFound implements PlayerAction {
            /**
             * SourceNotFound's equality and hash depend on this field alone.
             */
            public final Episode episode;

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("SourceNotFound(episode=");
                sb.append(episode);
                sb.append(')');
                return sb.toString();
            }

            public SourceNotFound(Episode episode) {
                this.episode = episode;
            }

            public int hashCode() {
                return episode.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SourceNotFound)) {
                    return false;
                } else {
                    SourceNotFound other = (SourceNotFound) obj;
                    // areEqual handles null episodes on either side before falling back to equals.
                    if (!Intrinsics.areEqual(episode, other.episode)) {
                        return false;
                    }
                    return true;
                }
            }
        }

        final class PrepareItem implements PlayerAction {
            public final EpisodeSource source;

            public final long positionMs;

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PrepareItem(source=");
                sb.append(source);
                sb.append(", positionMs=");
                sb.append(positionMs);
                sb.append(')');
                return sb.toString();
            }

            public PrepareItem(EpisodeSource source, long positionMs) {
                super();
                this.source = source;
                this.positionMs = positionMs;
            }

            /**
             * Example: a source hash of 2 and positionMs of 5 give 2 * 31 + Long.hashCode(5) = 62
             * + 5 = 67.
             */
            public int hashCode() {
                int hashCode = source.hashCode();
                return (hashCode * 31) + Long.hashCode(positionMs);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The instanceof test keeps a PrepareItem from equalling a ChangeUrl with the same
                // source and position, even though both hold the same fields.
                if (!(obj instanceof PrepareItem)) {
                    return false;
                } else {
                    PrepareItem other = (PrepareItem) obj;
                    if (!Intrinsics.areEqual(source, other.source)) {
                        return false;
                    }
                    if (!(positionMs == other.positionMs)) {
                        return false;
                    }
                    return true;
                }
            }
        }

        /**
         * Same fields, hash and equality as PrepareItem; being a separate class lets code that
         * reads playerState tell the two apart by type.
         */
        final class ChangeUrl implements PlayerAction {

            public final EpisodeSource source;

            public final long positionMs;

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("ChangeUrl(source=");
                sb.append(source);
                sb.append(", positionMs=");
                sb.append(positionMs);
                sb.append(')');
                return sb.toString();
            }

            public ChangeUrl(EpisodeSource source, long positionMs) {
                super();
                this.source = source;
                this.positionMs = positionMs;
            }

            public int hashCode() {
                int hashCode = source.hashCode();
                return (hashCode * 31) + Long.hashCode(positionMs);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeUrl)) {
                    return false;
                } else {
                    ChangeUrl other = (ChangeUrl) obj;
                    if (!Intrinsics.areEqual(source, other.source)) {
                        return false;
                    }
                    if (!(positionMs == other.positionMs)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        /**
         * Has no fields, so any two ReplaceItem instances are equal; toString reports a null
         * source and zero position as fixed text.
         */
        final class ReplaceItem implements PlayerAction {

            @Override
            public String toString() {
                return "ReplaceItem(source=null, positionMs=0)";
            }

            public int hashCode() {
                // The source of this action is always null.
                return 0;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ReplaceItem)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
