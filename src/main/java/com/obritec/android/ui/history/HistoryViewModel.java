/*
 * Holds the clear-history use case and a one-shot clearing state that starts false. isClearing is
 * the writable flow, and clearingState is its read-only view for observers.
 */
package com.obritec.android.ui.history;

import app.ui.base.BaseViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.base.OneShotEvent;

import kotlin.jvm.internal.Intrinsics;

import app.movie.usecase.ClearHistoryUseCase;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HistoryViewModel extends BaseViewModel {
    public final ClearHistoryUseCase clearHistoryUseCase;
    public final MutableStateFlow isClearing;
    public final StateFlow<OneShotEvent<Boolean>> clearingState;

    public HistoryViewModel(final ClearHistoryUseCase clearHistoryUseCase) {
        super();
        // Throws if the use case is null.
        Intrinsics.checkNotNullParameter(clearHistoryUseCase, "clearHistoryUseCase");
        this.clearHistoryUseCase = clearHistoryUseCase;
        this.isClearing = StateFlowKt.MutableStateFlow(new OneShotEvent(Boolean.FALSE));
        // A view of the same flow, not a copy, so every write to isClearing shows in
        // clearingState.
        this.clearingState = FlowKt.asStateFlow(this.isClearing);
    }
}
