/*
 * Holds the player-selection screen's four use cases and its state, which is one of three
 * SelectPlayerState kinds wrapped in a OneShotEvent: the Idle singleton, a Players state carrying
 * a list of PlayerItem, or an Episode state carrying an EpisodeSource. The flow starts at Idle and
 * is public and mutable. Players and Episode reject null at construction and compare by their
 * single field, so their equals and hashCode agree.
 */
package com.obritec.android.ui.select_player;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import com.obritec.domain.model.EpisodeSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.PlayerItem;

import app.movie.usecase.AddHistoryUseCase;
import app.movie.usecase.GetEpisodeDetailUseCase;
import app.movie.usecase.GetListEpisodeUseCase;

import app.usecase.setting.GetPlayersUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectPlayerViewModel extends BaseViewModel {
    public final GetPlayersUseCase getPlayersUseCase;
    public final AddHistoryUseCase addToHistoryUseCase;
    public final GetListEpisodeUseCase getListEpisodeUseCase;
    public final GetEpisodeDetailUseCase getEpisodeDetailUseCase;

    /**
     * Idle has no equals override, so one Idle equals another only if both are the same object, as
     * with INSTANCE.
     */
    public static abstract class SelectPlayerState {

        public static final class SelectPlayerStateIdle extends SelectPlayerState {
            public static final SelectPlayerStateIdle INSTANCE = new SelectPlayerStateIdle();
        }

        public static final class SelectPlayerStatePlayers extends SelectPlayerState {
            public final List<PlayerItem> players;

            public SelectPlayerStatePlayers(List<PlayerItem> list) {
                super();
                // Fails fast on a null list, naming the parameter as list, which is why hashCode
                // below can call players.hashCode() without a null check.
                Intrinsics.checkNotNullParameter(list, "list");
                this.players = list;
            }

            @Override
            public final String toString() {
                // The label and field text differ from the class: output looks like
                // GetPlayers(list=[p1, p2]).
                return "GetPlayers(list=" + this.players + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SelectPlayerStatePlayers)) {
                    return false;
                }
                SelectPlayerStatePlayers otherObj = (SelectPlayerStatePlayers) other;
                // Two Players states with equal lists are equal even as different objects, via the
                // null-tolerant Intrinsics.areEqual.
                return Intrinsics.areEqual(this.players, otherObj.players);
            }

            @Override
            public final int hashCode() {
                return this.players.hashCode();
            }
        }

        public static final class SelectPlayerStateEpisode extends SelectPlayerState {
            public final EpisodeSource episode;

            public SelectPlayerStateEpisode(EpisodeSource episodeSource) {
                super();
                // The null check reports the parameter as episode, though the Java name is
                // episodeSource.
                Intrinsics.checkNotNullParameter(episodeSource, "episode");
                this.episode = episodeSource;
            }

            @Override
            public final String toString() {
                // Output looks like GetEpisode(episode=...) with the EpisodeSource's own toString
                // inside.
                return "GetEpisode(episode=" + this.episode + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SelectPlayerStateEpisode)) {
                    return false;
                }
                SelectPlayerStateEpisode otherObj = (SelectPlayerStateEpisode) other;
                return Intrinsics.areEqual(this.episode, otherObj.episode);
            }

            @Override
            public final int hashCode() {
                return this.episode.hashCode();
            }
        }
    }


    /**
     * Typed, unlike the raw flows in the other view models; starts at the Idle singleton inside a
     * OneShotEvent.
     */
    public final MutableStateFlow<OneShotEvent<SelectPlayerState>> state = NumberUtils.toStateFlow(new OneShotEvent<>(SelectPlayerState.SelectPlayerStateIdle.INSTANCE));

    public SelectPlayerViewModel(GetPlayersUseCase getPlayersUseCase, AddHistoryUseCase addToHistoryUseCase, GetListEpisodeUseCase getListEpisodeUseCase, GetEpisodeDetailUseCase getEpisodeDetailUseCase) {
        this.getPlayersUseCase = getPlayersUseCase;
        this.addToHistoryUseCase = addToHistoryUseCase;
        this.getListEpisodeUseCase = getListEpisodeUseCase;
        this.getEpisodeDetailUseCase = getEpisodeDetailUseCase;
    }
}
