package com.obritec.android.ui.movies;

import app.ui.base.BaseViewModel;
import app.ui.base.OneShotEvent;
import base.StateFlows;
import filter.SortOrder;
import kotlin.jvm.internal.Intrinsics;
import app.movie.usecase.GetMoviesUseCase;
import sg.t1;
import vg.t_2;
import yf.o_2;

/**
 * Movie list page state; the sort order starts at LATEST and can be replaced.
 */
public final class PageMoviesViewModel extends BaseViewModel {
    public final GetMoviesUseCase getMoviesUseCase;
    /**
     * Handle of the current load; null until first assigned.
     */
    public t1 loadJob;
    public final t_2 moviesState;
    public final t_2 isLoading;
    public SortOrder sortOrder;

    public PageMoviesViewModel(GetMoviesUseCase getMoviesUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getMoviesUseCase, "getMoviesUseCase");
        this.getMoviesUseCase = getMoviesUseCase;
        this.moviesState = StateFlows.create(o_2.v);
        // Loading flag starts false inside a OneShotEvent.
        this.isLoading = StateFlows.create(new OneShotEvent(Boolean.FALSE));
        this.sortOrder = SortOrder.LATEST;
    }
}
