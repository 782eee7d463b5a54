package com.obritec.android.ui.history.page;

import app.ui.base.BaseViewModel;
import base.StateFlows;
import filter.TimeFilter;
import kotlin.jvm.internal.Intrinsics;
import app.movie.usecase.GetHistoryUseCase;
import vg.t_2;
import yf.o_2;

/**
 * Holds the history list state and the active time filter, which starts at ALL.
 */
public final class PageHistoryViewModel extends BaseViewModel {
    public final GetHistoryUseCase historyUseCase;
    public TimeFilter filter;
    public final t_2 historyState;

    public PageHistoryViewModel(GetHistoryUseCase getHistoryUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getHistoryUseCase, "getHistoryUseCase");
        this.historyUseCase = getHistoryUseCase;
        // Mutable, so a later filter choice can replace the initial ALL.
        this.filter = TimeFilter.ALL;
        this.historyState = StateFlows.create(o_2.v);
    }
}
