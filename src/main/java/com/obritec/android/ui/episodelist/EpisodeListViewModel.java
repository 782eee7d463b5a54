/*
 * Holds the episode list screen's state: a read-only StateFlow of Season lists, a mutable flow of
 * one-shot events, and the current Movie, plus four injected use cases. EpisodeListEvent defines
 * the events the flow can carry: play, choose a player, download, or Idle. PlayEvent,
 * SelectPlayerEvent and DownloadEvent behave as value types: equals compares both fields, hashCode
 * combines them, and toString prints both. Idle is a single shared instance without overrides.
 */
package com.obritec.android.ui.episodelist;


import app.model.Downloader;
import app.movie.usecase.AddHistoryUseCase;
import app.movie.usecase.GetListSeasonUseCase;
import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;
import app.usecase.setting.GetDownloaderUseCase;
import app.usecase.setting.IsShowSelectPlayerUseCase;

import com.obritec.domain.model.Episode;
import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import state.LoadState;

/**
 * Episode list state: the season list starts empty, events start at Idle, and movie starts as a
 * placeholder until a real one is assigned.
 */
public final class EpisodeListViewModel extends BaseViewModel {
    public final AddHistoryUseCase addToHistoryUseCase;
    public final GetDownloaderUseCase getDownloaderUseCase;
    public final GetListSeasonUseCase getSeasonUseCase;
    public final IsShowSelectPlayerUseCase isShowSelectPlayerUseCase;
    /**
     * Not final, so it can be replaced after construction; until then it holds the placeholder
     * built in the constructor.
     */
    public Movie movie;
    public final MutableStateFlow mutableState;
    /**
     * Unlike mutableState, this flow has no read-only StateFlow view here, and each value is
     * wrapped in a OneShotEvent.
     */
    public final MutableStateFlow mutableEvents;
    public final StateFlow<java.util.List<com.obritec.domain.model.Season>> state;

    public EpisodeListViewModel(final GetListSeasonUseCase getListSeasonUseCase, final AddHistoryUseCase addToHistoryUseCase, final IsShowSelectPlayerUseCase isShowSelectPlayerUseCase, final GetDownloaderUseCase getDownloaderUseCase) {
        super();
        // Each dependency is checked for null before any field is set, so a null argument fails
        // construction outright.
        Intrinsics.checkNotNullParameter(getListSeasonUseCase, "getListSeasonUseCase");
        Intrinsics.checkNotNullParameter(addToHistoryUseCase, "addToHistoryUseCase");
        Intrinsics.checkNotNullParameter(isShowSelectPlayerUseCase, "isShowSelectPlayerUseCase");
        Intrinsics.checkNotNullParameter(getDownloaderUseCase, "getDownloaderUseCase");
        this.getSeasonUseCase = getListSeasonUseCase;
        this.addToHistoryUseCase = addToHistoryUseCase;
        this.isShowSelectPlayerUseCase = isShowSelectPlayerUseCase;
        this.getDownloaderUseCase = getDownloaderUseCase;
        this.mutableState = NumberUtils.createState(java.util.Collections.emptyList());
        // state and mutableState are the same flow, so any value written to mutableState shows up
        // in state.
        this.state = FlowKt.asStateFlow(this.mutableState);
        // Wrapping even Idle in OneShotEvent keeps every value of this flow the same type.
        this.mutableEvents = NumberUtils.createState(new OneShotEvent<>(EpisodeListEvent.Idle.INSTANCE));
        // The placeholder has id -1L, empty strings, zero counts, MediaTypeFilter.MOVIE, empty
        // lists, false flags and a null last argument.
        this.movie = new Movie(-1L, "", "", "", "", "", 0, filter.MediaTypeFilter.MOVIE, "", "", false, 0, 0, "", 0.0, 0L, java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), false, null);
    }

    /**
     * Every event the screen receives implements this interface; the four implementations below
     * are told apart by type.
     */
    public interface EpisodeListEvent
    {
        public static final class PlayEvent implements EpisodeListEvent
        {
            public final Episode episode;
            public final Movie movie;

            /**
             * Both arguments are rejected when null, so equals and hashCode never meet a null
             * field.
             */
            public PlayEvent(final Movie movie, final Episode episode) {
                Intrinsics.checkNotNullParameter(movie, "movie");
                Intrinsics.checkNotNullParameter(episode, "episode");
                this.movie = movie;
                this.episode = episode;
            }

            @Override
            public final String toString() {
                // The text starts with "Play", not the class name, for example Play(movie=...,
                // episode=...).
                final StringBuilder h = new StringBuilder("Play(movie=");
                h.append(this.movie);
                h.append(", episode=");
                h.append(this.episode);
                h.append(')');
                return h.toString();
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                // A null argument or any other event type, including SelectPlayerEvent with the
                // same fields, is never equal.
                if (!(o instanceof PlayEvent)) {
                    return false;
                }
                final PlayEvent playEvent = (PlayEvent)o;
                return Intrinsics.areEqual(this.movie, playEvent.movie) && Intrinsics.areEqual(this.episode, playEvent.episode);
            }

            @Override
            public final int hashCode() {
                // Computed as movie hash times 31 plus episode hash, for example 2 and 5 give 2 *
                // 31 + 5 = 67; int overflow simply wraps.
                return this.episode.hashCode() + this.movie.hashCode() * 31;
            }
        }

        /**
         * Carries the same movie and episode as PlayEvent but is a separate type, so the two never
         * compare equal.
         */
        public static final class SelectPlayerEvent implements EpisodeListEvent
        {
            public final Episode episode;
            public final Movie movie;

            public SelectPlayerEvent(final Movie movie, final Episode episode) {
                Intrinsics.checkNotNullParameter(movie, "movie");
                Intrinsics.checkNotNullParameter(episode, "episode");
                this.movie = movie;
                this.episode = episode;
            }

            @Override
            public final String toString() {
                final StringBuilder h = new StringBuilder("SelectPlayer(movie=");
                h.append(this.movie);
                h.append(", episode=");
                h.append(this.episode);
                h.append(')');
                return h.toString();
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                // The type check keeps this from matching a PlayEvent that holds the same movie
                // and episode.
                if (!(o instanceof SelectPlayerEvent)) {
                    return false;
                }
                final SelectPlayerEvent selectPlayerEvent = (SelectPlayerEvent)o;
                return Intrinsics.areEqual(this.movie, selectPlayerEvent.movie) && Intrinsics.areEqual(this.episode, selectPlayerEvent.episode);
            }

            @Override
            public final int hashCode() {
                return this.episode.hashCode() + this.movie.hashCode() * 31;
            }
        }

        /**
         * Pairs an episode with a Downloader instead of a movie; the Downloader comes from outside
         * this class.
         */
        public static final class DownloadEvent implements EpisodeListEvent
        {
            public final Downloader downloader;
            public final Episode episode;

            public DownloadEvent(final Downloader downloader, final Episode episode) {
                Intrinsics.checkNotNullParameter(downloader, "downloader");
                Intrinsics.checkNotNullParameter(episode, "episode");
                this.downloader = downloader;
                this.episode = episode;
            }

            @Override
            public final String toString() {
                final StringBuilder h = new StringBuilder("Download(downloader=");
                h.append(this.downloader);
                h.append(", episode=");
                h.append(this.episode);
                h.append(')');
                return h.toString();
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof DownloadEvent)) {
                    return false;
                }
                final DownloadEvent downloadEvent = (DownloadEvent)o;
                return Intrinsics.areEqual(this.downloader, downloadEvent.downloader) && Intrinsics.areEqual(this.episode, downloadEvent.episode);
            }

            @Override
            public final int hashCode() {
                // Follows the same scheme with downloader as the multiplied term: downloader hash
                // 3 and episode hash 4 give 3 * 31 + 4 = 97.
                return this.episode.hashCode() + this.downloader.hashCode() * 31;
            }
        }

        /**
         * Has no fields and no equals override, so it compares by identity; the event flow starts
         * with INSTANCE.
         */
        public static final class Idle implements EpisodeListEvent
        {
            public static final Idle INSTANCE;
            static {
                INSTANCE = new Idle();
            }
        }
    }
}
