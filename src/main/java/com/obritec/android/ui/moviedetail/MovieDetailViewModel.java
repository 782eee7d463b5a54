/*
 * Holds the state of a movie detail screen: use cases for details, login checks, watch list and
 * history, share links, player choice and downloaders, plus two state flows. mutableDetailState
 * carries MovieDetailEvent values and starts at IdleEvent, and detailState exposes it read-only.
 * pendingAction carries MovieDetailAction values wrapped in OneShotEvent and starts at IdleAction.
 * The nested action and event classes compare by their single payload. A state flow skips a value
 * equal to its current one, so setting an equal event or action emits nothing new.
 */
package com.obritec.android.ui.moviedetail;

import app.ui.base.BaseViewModel;
import app.ui.base.OneShotEvent;
import kotlinx.coroutines.flow.StateFlowKt;

import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;

import app.model.Downloader;
import app.movie.usecase.AddHistoryUseCase;
import app.movie.usecase.SaveMovieUseCase;
import app.movie.usecase.GetMovieDetailUseCase;
import app.movie.usecase.GetShareLinkUseCase;
import app.movie.usecase.LoadMovieStatusUseCase;
import app.usecase.setting.BooleanPreferenceReader;
import app.usecase.setting.GetDownloaderUseCase;
import app.usecase.setting.IsShowSelectPlayerUseCase;
import app.user.usecase.CheckLoginUserUseCase;
import app.user.usecase.GetWatchListDetailsUseCase;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MovieDetailViewModel extends BaseViewModel {
    public final AddHistoryUseCase addToHistoryUseCase;
    public final SaveMovieUseCase addToWatchListUseCase;
    public final CheckLoginUserUseCase checkLoginUseCase;
    /**
     * Null until assigned; the constructor never sets it.
     */
    public Movie currentMovie;
    public final GetDownloaderUseCase getDownloaderUseCase;
    public final GetWatchListDetailsUseCase getLocalWatchListUseCase;
    public final GetShareLinkUseCase getShareLinkUseCase;
    /**
     * The writable source behind detailState; both share one value, so each write here is seen by
     * collectors of detailState.
     */
    public final MutableStateFlow mutableDetailState;
    public final IsShowSelectPlayerUseCase isShowSelectPlayerUseCase;
    public final GetMovieDetailUseCase movieDetailUseCase;
    public final LoadMovieStatusUseCase removeFromWatchListUseCase;
    /**
     * A read-only wrapper from asStateFlow, so holders of this reference cannot set values through
     * it.
     */
    public final StateFlow detailState;
    /**
     * Fixed at construction from the preference reader; later preference changes are not reflected
     * in this instance.
     */
    public final boolean isCastDisabled;
    /**
     * Defaults to false; as a plain field, changing it notifies no observer, unlike
     * UpdateWatchListEvent sent through mutableDetailState.
     */
    public boolean inWatchList;
    /**
     * Starts with IdleAction wrapped in OneShotEvent, so a collector receives a non-null action
     * immediately.
     */
    public final MutableStateFlow pendingAction;

    /**
     * Every parameter is null-checked before any field is assigned, so a missing dependency fails
     * at once and the error names the parameter. getDisableCastUseCase is read once and not kept.
     */
    public MovieDetailViewModel(GetMovieDetailUseCase getMovieDetailUseCase, CheckLoginUserUseCase checkLoginUserCase, SaveMovieUseCase addToWatchListUseCase, AddHistoryUseCase addToHistoryUseCase, LoadMovieStatusUseCase removeFromWatchListUseCase, GetWatchListDetailsUseCase getLocalWatchListUseCase, IsShowSelectPlayerUseCase isShowSelectPlayerUseCase, GetShareLinkUseCase getShareLinkUseCase, GetDownloaderUseCase getDownloaderUseCase, BooleanPreferenceReader getDisableCastUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getMovieDetailUseCase, "getMovieDetailUseCase");
        Intrinsics.checkNotNullParameter(checkLoginUserCase, "checkLoginUserCase");
        Intrinsics.checkNotNullParameter(addToWatchListUseCase, "addToWatchListUseCase");
        Intrinsics.checkNotNullParameter(addToHistoryUseCase, "addToHistoryUseCase");
        Intrinsics.checkNotNullParameter(removeFromWatchListUseCase, "removeFromWatchListUseCase");
        Intrinsics.checkNotNullParameter(getLocalWatchListUseCase, "getLocalWatchListUseCase");
        Intrinsics.checkNotNullParameter(isShowSelectPlayerUseCase, "isShowSelectPlayerUseCase");
        Intrinsics.checkNotNullParameter(getShareLinkUseCase, "getShareLinkUseCase");
        Intrinsics.checkNotNullParameter(getDownloaderUseCase, "getDownloaderUseCase");
        Intrinsics.checkNotNullParameter(getDisableCastUseCase, "getDisableCastUseCase");
        this.movieDetailUseCase = getMovieDetailUseCase;
        this.checkLoginUseCase = checkLoginUserCase;
        this.addToWatchListUseCase = addToWatchListUseCase;
        this.addToHistoryUseCase = addToHistoryUseCase;
        this.removeFromWatchListUseCase = removeFromWatchListUseCase;
        this.getLocalWatchListUseCase = getLocalWatchListUseCase;
        this.isShowSelectPlayerUseCase = isShowSelectPlayerUseCase;
        this.getShareLinkUseCase = getShareLinkUseCase;
        this.getDownloaderUseCase = getDownloaderUseCase;
        this.mutableDetailState = StateFlowKt.MutableStateFlow(MovieDetailEvent.IdleEvent.INSTANCE);
        // Must follow the assignment above, because it wraps that exact MutableStateFlow instance.
        this.detailState = FlowKt.asStateFlow(this.mutableDetailState);
        // Called during construction, so the cast setting stays fixed for the view model's whole
        // life.
        this.isCastDisabled = getDisableCastUseCase.readBoolean();
        this.pendingAction = StateFlowKt.MutableStateFlow(new OneShotEvent(MovieDetailAction.IdleAction.INSTANCE));
    }

    /**
     * Actions to be carried through pendingAction: IdleAction is the starting value, and the other
     * three carry the downloader or movie to act on.
     */
    public interface MovieDetailAction {

        /**
         * Carries a non-null downloader, checked in the constructor.
         */
        final class DownloadAction implements MovieDetailAction {
            public final Downloader downloader;

            public DownloadAction(Downloader downloader) {
                Intrinsics.checkNotNullParameter(downloader, "downloader");
                this.downloader = downloader;
            }

            /**
             * Two actions are equal when their downloaders are equal by Intrinsics.areEqual, so an
             * equal DownloadAction set again on a state flow is skipped.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DownloadAction)) {
                    return false;
                }
                DownloadAction downloadAction = (DownloadAction) obj;
                return Intrinsics.areEqual(this.downloader, downloadAction.downloader);
            }

            /**
             * Agrees with equals by hashing only the downloader, which the constructor guarantees
             * is non-null.
             */
            @Override
            public int hashCode() {
                return this.downloader.hashCode();
            }

            /**
             * For example, a downloader whose toString is X renders as Download(downloader=X).
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("Download(downloader=");
                builder.append(this.downloader);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Singleton with identity equality: only INSTANCE compares equal to INSTANCE, so the idle
         * value should be referenced through it.
         */
        final class IdleAction implements MovieDetailAction {
            public static final IdleAction INSTANCE = new IdleAction();
        }

        /**
         * Carries the movie to play; equality and hashing use only that movie.
         */
        final class PlayAction implements MovieDetailAction {
            public final Movie movie;

            public PlayAction(Movie movie) {
                Intrinsics.checkNotNullParameter(movie, "movie");
                this.movie = movie;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PlayAction)) {
                    return false;
                }
                PlayAction playAction = (PlayAction) obj;
                return Intrinsics.areEqual(this.movie, playAction.movie);
            }

            @Override
            public int hashCode() {
                return this.movie.hashCode();
            }

            /**
             * For example, a movie whose toString is M renders as Play(movie=M).
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("Play(movie=");
                builder.append(this.movie);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Has the same shape as PlayAction but is a separate type: equals checks instanceof
         * SelectPlayerAction, so it never equals a PlayAction for the same movie.
         */
        final class SelectPlayerAction implements MovieDetailAction {
            public final Movie movie;

            public SelectPlayerAction(Movie movie) {
                Intrinsics.checkNotNullParameter(movie, "movie");
                this.movie = movie;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectPlayerAction)) {
                    return false;
                }
                SelectPlayerAction selectPlayerAction = (SelectPlayerAction) obj;
                return Intrinsics.areEqual(this.movie, selectPlayerAction.movie);
            }

            @Override
            public int hashCode() {
                return this.movie.hashCode();
            }

            /**
             * For example, a movie whose toString is M renders as SelectPlayer(movie=M).
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("SelectPlayer(movie=");
                builder.append(this.movie);
                builder.append(')');
                return builder.toString();
            }
        }
    }

    /**
     * States set on mutableDetailState: a loaded movie, a watch-list flag, or the idle starting
     * value.
     */
    public abstract static class MovieDetailEvent {

        /**
         * Carries the loaded movie; equality uses only the movie, so setting a GetDetailEvent for
         * an equal movie again emits nothing new on the state flow.
         */
        public static final class GetDetailEvent extends MovieDetailEvent {
            public final Movie movie;

            public GetDetailEvent(Movie movie) {
                super();
                Intrinsics.checkNotNullParameter(movie, "movie");
                this.movie = movie;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GetDetailEvent)) {
                    return false;
                }
                GetDetailEvent getDetailEvent = (GetDetailEvent) obj;
                return Intrinsics.areEqual(this.movie, getDetailEvent.movie);
            }

            @Override
            public int hashCode() {
                return this.movie.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("GetDetail(movie=");
                builder.append(this.movie);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Carries the watch-list flag; two events are equal exactly when their flags match.
         */
        public static final class UpdateWatchListEvent extends MovieDetailEvent {
            public final boolean inWatchList;

            public UpdateWatchListEvent(boolean inWatchList) {
                this.inWatchList = inWatchList;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof UpdateWatchListEvent) && this.inWatchList == ((UpdateWatchListEvent) obj).inWatchList;
            }

            /**
             * Returns 1 for true and 0 for false, so equal events hash alike.
             */
            @Override
            public int hashCode() {
                boolean value = this.inWatchList;
                if (value) {
                    return 1;
                }
                return value ? 1 : 0;
            }

            /**
             * For example, true renders as UpdateWatchListState(inWatchList=true); this label is
             * not the class name.
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("UpdateWatchListState(inWatchList=");
                builder.append(this.inWatchList);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Singleton starting value of detailState; it compares by identity, so setting INSTANCE
         * while it is current emits nothing.
         */
        public static final class IdleEvent extends MovieDetailEvent {
            public static final IdleEvent INSTANCE = new IdleEvent();
        }
    }
}
