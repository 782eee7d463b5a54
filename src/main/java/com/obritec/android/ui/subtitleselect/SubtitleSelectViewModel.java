/*
 * Exposes a single UI state for subtitle selection. It starts at Initial and can move to
 * GetDownloader, which carries a Downloader. Each state is wrapped in a OneShotEvent and held in
 * the mutable state flow. uiState gives readers a read-only StateFlow view of that same flow, so
 * writes go through state and observers see them through uiState.
 */
package com.obritec.android.ui.subtitleselect;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import app.usecase.setting.GetDownloaderUseCase;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.model.Downloader;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleSelectViewModel extends BaseViewModel {
    public final GetDownloaderUseCase getDownloaderUseCase;
    public final MutableStateFlow<OneShotEvent<UiState>> state;
    public final StateFlow<OneShotEvent<UiState>> uiState;
    
    /**
     * A closed family of screen states: Initial is a single shared instance compared by identity,
     * and GetDownloader is compared by its downloader.
     */
    public static abstract class UiState {
        public final static class Initial extends UiState {
            public final static Initial INSTANCE = new Initial();
        }
        public final static class GetDownloader extends UiState {
            public final Downloader downloader;
            public GetDownloader(Downloader downloader) {
                Intrinsics.checkNotNullParameter(downloader, "downloader");
                this.downloader = downloader;
            }

            @Override
            public final String toString() {
                return "GetDownloader(downloader=" + downloader + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                // Any non-GetDownloader object, including null and Initial, is unequal.
                if (!(other instanceof GetDownloader)) return false;
                GetDownloader that = (GetDownloader) other;
                // Two GetDownloader values are equal when their downloaders are equal, even if
                // they are distinct objects.
                if (!Intrinsics.areEqual(downloader, that.downloader)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // downloader is checked for null in the constructor, so this cannot throw. It
                // hashes the only field equals compares, which keeps the two consistent.
                return downloader.hashCode();
            }
        }
    }

    public SubtitleSelectViewModel(GetDownloaderUseCase getDownloaderUseCase) {
        Intrinsics.checkNotNullParameter(getDownloaderUseCase, "getDownloaderUseCase");
        this.getDownloaderUseCase = getDownloaderUseCase;
        state = NumberUtils.createState(new OneShotEvent<>(UiState.Initial.INSTANCE));
        // asStateFlow wraps state without copying it, so uiState reflects every later write to
        // state.
        uiState = FlowKt.asStateFlow(state);
    }

}
