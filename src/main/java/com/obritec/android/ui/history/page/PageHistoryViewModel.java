/*
 * Holds the state for a page of viewing history: a history use case from the constructor, a time
 * filter that starts at ALL, and a state flow of movies that starts as an empty list.
 */
package com.obritec.android.ui.history.page;

import app.ui.base.BaseViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import filter.TimeFilter;
import kotlin.jvm.internal.Intrinsics;
import app.movie.usecase.GetHistoryUseCase;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;

public final class PageHistoryViewModel extends BaseViewModel {
    public final GetHistoryUseCase historyUseCase;
    /**
     * A plain mutable field, so changing it notifies no observer; only historyState is observable.
     */
    public TimeFilter filter;
    public final MutableStateFlow<java.util.List<com.obritec.domain.model.Movie>> historyState;

    public PageHistoryViewModel(GetHistoryUseCase getHistoryUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getHistoryUseCase, "getHistoryUseCase");
        this.historyUseCase = getHistoryUseCase;
        this.filter = TimeFilter.ALL;
        // Starts empty, so collectors get a list at once instead of waiting for a first load.
        this.historyState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }
}
