package com.obritec.android.ui.history;

import app.ui.base.BaseViewModel;
import base.FlowUtils;
import app.ui.base.OneShotEvent;

import jvminternal.Intrinsics;

import app.movie.usecase.ClearHistoryUseCase;

import vg.l_2;
import vg.t_2;

public final class HistoryViewModel extends BaseViewModel {
    public final ClearHistoryUseCase clearHistoryUseCase;
    public final t_2 isClearing;
    public final l_2 clearingState;

    public HistoryViewModel(final ClearHistoryUseCase clearHistoryUseCase) {
        super();
        Intrinsics.checkNotNullParameter(clearHistoryUseCase, "clearHistoryUseCase");
        this.clearHistoryUseCase = clearHistoryUseCase;
        // Starts as a one-shot event holding false; nothing in this class changes it.
        this.isClearing = FlowUtils.mutableStateFlow(new OneShotEvent(Boolean.FALSE));
        // Built from isClearing, so isClearing must be assigned first or null is passed.
        this.clearingState = new l_2(this.isClearing);
    }
}
